package uts.sdk.modules.uniFaceAISDK;

/**
 * Class containing all application resources.
 */
public final class R {

    private R() {
    }


    /**
     * Class containing all color values.
     */
    public static final class color {

        private color() {
        }

        /**
         * 主色
         */
        public static int face_lib_main_color = 0x7f06004a;

    }
}
