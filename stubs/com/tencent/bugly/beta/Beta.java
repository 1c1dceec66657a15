// Plain stand-in for Tencent Bugly's upgrade and hot-fix module (Beta): there is no hot-fix runtime
// to install.
package com.tencent.bugly.beta;

public class Beta {
    public static void installTinker() {
    }
}
