package io.dcloud.uts.permissionrequest;

/**
 * 资源映射类。
 */
public final class R {


    private R() {}

    /** 动画资源 */
    public static final class anim {
        public static int popupwindow_enter = 0x7f01002b;
        public static int popupwindow_exit = 0x7f01002c;

        private anim() {}
    }

    /** 可绘制对象资源 */
    public static final class drawable {
        public static int dcloud_permission_background = 0x7f0800ca;

        private drawable() {}
    }


  
}
