package com.veldevia.b2b.provider;

import android.support.v4.content.FileProvider;

/**
 * Bugly部署
 *
 */

public class BuglyFileProvider extends FileProvider {
}
