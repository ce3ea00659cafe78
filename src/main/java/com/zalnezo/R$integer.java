/*
 * Holds IDs of two integer resources, not the integers themselves.
 */
package com.zalnezo;

public final class R$integer {
    public static int com_vk_sdk_AppId = 0x7f0b0005;
    public static int weibo_app_key = 0x7f0b0049;

    private R$integer() {
    }
}
