package com.solrara;

/**
 * Description: 资源打包文件
 */
public final class R {
    private R() {}


    public static final class string {
        public static final int go=0x7f0b0058;
        public static final int done=0x7f0b0057;
        public static final int send=0x7f0b0075;
        public static final int search=0x7f0b0073;
        public static final int next=0x7f0b0072;
        public static final int app_name=0x7f0b001f;

        private string() {}
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f0a0000;

        private mipmap() {}
    }
}
