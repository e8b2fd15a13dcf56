// Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading), which no registry here serves.
// Only the animation type the app asks for; the stand-in dialog draws a plain spinner for it.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    STAR_LOADING
}
