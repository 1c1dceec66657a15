/*
 * Carries one download's progress value and its current and total file sizes, and flattens them
 * into a Parcel so they can be passed between Android components. writeToParcel writes the fields
 * in the order int progress, long current size, long total size, and the Parcel constructor reads
 * them back in that same order. The two must change together, or values land in the wrong fields.
 * CREATOR is what Android calls to rebuild instances from a Parcel.
 */
package com.veldevia.base.update.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载实体
 */
public class DownloadModel implements Parcelable {

    private int progress;

    private long currentFileSize;
    private long totalFileSize;

    public DownloadModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: progress, then current size, then total
     * size.
     */
    protected DownloadModel(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readLong();
        totalFileSize = in.readLong();
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setCurrentFileSize(long currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeLong(currentFileSize);
        dest.writeLong(totalFileSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadModel> CREATOR = new Creator<DownloadModel>() {
        @Override
        public DownloadModel createFromParcel(Parcel in) {
            return new DownloadModel(in);
        }

        @Override
        public DownloadModel[] newArray(int size) {
            return new DownloadModel[size];
        }
    };
}
