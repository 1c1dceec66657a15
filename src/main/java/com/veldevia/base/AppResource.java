/*
 * Lets code in com.veldevia.base refer to the app's resources through AppResource's nested classes
 * instead of importing com.veldevia.b2b.R. Resources are grouped by type as in R, and each field
 * holds the resource id, not the resource itself. A resource that base code needs gets a field
 * here under the same name, and removing or renaming that resource makes its field fail to
 * compile.
 */
package com.veldevia.base;

import com.veldevia.b2b.R;

/**
 * The base package's view of the app's resources: each field names the resource of the same
 * name in com.veldevia.b2b.R.
 */
public final class AppResource {

    /**
     * Animation ids, twelve fields in _in/_out pairs, for APIs such as
     * AnimationUtils.loadAnimation or overridePendingTransition.
     */
    public static final class AnimResources {
        public static final int bottom_in = R.anim.bottom_in;
        public static final int bottom_out = R.anim.bottom_out;
        public static final int fade_in = R.anim.fade_in;
        public static final int fade_out = R.anim.fade_out;
        public static final int left_in = R.anim.left_in;
        public static final int left_out = R.anim.left_out;
        public static final int right_in = R.anim.right_in;
        public static final int right_out = R.anim.right_out;
        public static final int scale_in = R.anim.scale_in;
        public static final int scale_out = R.anim.scale_out;
        public static final int top_in = R.anim.top_in;
        public static final int top_out = R.anim.top_out;
    }

    public static final class ColorResources {
        /**
         * A color id; resolve it with ContextCompat.getColor or getResources().getColor, since the
         * int is not an ARGB value.
         */
        public static final int header_color = R.color.header_color;
    }

    public static final class DrawableIds {
        /**
         * A drawable id, for setImageResource or getDrawable.
         */
        public static final int default_image = R.drawable.default_image;
    }

    public static final class IdResources {
        /**
         * View ids for findViewById, which returns null when the searched view tree has no view
         * with that id.
         */
        public static final int btn_layout = R.id.btn_layout;
        public static final int cancel = R.id.cancel;
        public static final int close = R.id.close;
        public static final int content_text = R.id.content_text;
        public static final int div_line = R.id.div_line;
        public static final int downloaddialog_close = R.id.downloaddialog_close;
        public static final int downloaddialog_count = R.id.downloaddialog_count;
        public static final int downloaddialog_progress = R.id.downloaddialog_progress;
        public static final int iv_base_back = R.id.iv_base_back;
        public static final int line2 = R.id.line2;
        public static final int no_tips = R.id.no_tips;
        public static final int ok = R.id.ok;
        public static final int title_text = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int tv_base_right = R.id.tv_base_right;
        public static final int tv_base_title = R.id.tv_base_title;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class LayoutResources {
        /**
         * Layout ids, for setContentView or LayoutInflater.inflate.
         */
        public static final int activity_progress_bar = R.layout.activity_progress_bar;
        public static final int activity_update_tips_dialog = R.layout.activity_update_tips_dialog;
        public static final int alert_dialog = R.layout.alert_dialog;
    }

    public static final class StringResources {
        /**
         * String ids; the text comes from getString, not from the int itself.
         */
        public static final int download_successful = R.string.download_successful;
        public static final int downloaded_field = R.string.downloaded_field;
        public static final int is_downloading = R.string.is_downloading;
        public static final int updata_request_external_storage = R.string.updata_request_external_storage;
    }

    public static final class StyleResources {
        /**
         * A style id, passed where a theme or style resource is expected, such as a Dialog
         * constructor.
         */
        public static final int alert_dialog = R.style.alert_dialog;
    }
}
