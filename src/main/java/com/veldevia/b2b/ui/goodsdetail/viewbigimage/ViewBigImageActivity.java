/*
 * Shows a full-screen, swipeable gallery of image URIs passed in the launching intent, starting at
 * a given index, with an "n / total" indicator. onCreate makes the status bar transparent, sets
 * the layout and calls initViews. initViews reads the extras, attaches the inner adapter and
 * registers the activity as the page listener. The adapter builds one zoomable PhotoView page per
 * URI and routes photo taps back to the activity, which closes with a fade. onPageSelected keeps
 * the indicator and currentPosition in step with the visible page.
 */
package com.veldevia.b2b.ui.goodsdetail.viewbigimage;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevia.b2b.R;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.statusbar.StatusBar;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewBigImageActivity extends FragmentActivity implements ViewPager.OnPageChangeListener,
        PhotoViewAttacher.OnPhotoTapListener {

    ViewPager viewPager;
    int position;
    List<String> imageUris;
    TextView pageIndicator;
    ImagePagerAdapter adapter;
    private int currentPosition;


    private void initViews() {
        pageIndicator = (TextView) findViewById(R.id.very_image_viewpager_text);
        viewPager = (ViewPager) findViewById(R.id.very_image_viewpager);


        Bundle bundle = getIntent().getExtras();
        // The "code" extra is the zero-based index of the image to open first, and "imageuri" is
        // the full list that the adapter pages through.
        position = bundle.getInt("code");
        imageUris = bundle.getStringArrayList("imageuri");
        adapter = new ImagePagerAdapter();

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        currentPosition = position;
        viewPager.setOnPageChangeListener(this);
        viewPager.setEnabled(false);
        // The indicator is one-based: opening index 2 of a 5-image list shows "3 / 5".
        pageIndicator.setText((position + 1) + " / " + imageUris.size());
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Calling this after super.finish() applies the fade to the closing transition, so every
        // exit path, including a photo tap, fades out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    /**
     * @see android.support.v4.view.PagerAdapter 查看大图,但当图片变大时,需要滑动..变相使用viewpager.但是需要截断父viewpager的滑动事件
     */

    public class ImagePagerAdapter extends PagerAdapter {
        LayoutInflater inflater;

        ImagePagerAdapter() {
            inflater = getLayoutInflater();
        }

        Object getItem(int position) {
            return imageUris.get(position);//用来获取item的.
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {//销毁,对应instantialUtem,添加的item
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing, and the later size lookups in this
            // file assume the list is present.
            return imageUris == null || imageUris.size() == 0 ? 0 : imageUris.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // The page is inflated without attaching and is added by hand below. The returned
            // rootView is the key that isViewFromObject compares and that destroyItem removes.
            View rootView = inflater.inflate(R.layout.viewpager_very_image, view, false);

            PhotoView imageView = (PhotoView) rootView.findViewById(R.id.zoom_image_view);
            final ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.loading);
            String url = (String) getItem(position);
            ImageLoad.loadImage(ViewBigImageActivity.this, imageView, url);
            imageView.setOnPhotoTapListener(ViewBigImageActivity.this);
            view.addView(rootView, 0);
            return rootView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBar statusBar = new StatusBar(this);
        statusBar.setTransparent();
        // Set before setContentView so the activity fades in on entry, matching the fade used in
        // finish().
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_view_big_image);
        initViews();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {//滑动listener监听那里,选中的第arg页
        pageIndicator.setText((arg0 + 1) + " / " + imageUris.size());
        currentPosition = arg0;
    }

}
