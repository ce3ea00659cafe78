/*
 * Holds integer resource IDs for four animations; the class cannot be instantiated.
 */
package com.zalnezo;

public final class R$anim {
    public static int slide_in_down = 0x7f01002e;
    public static int slide_in_top = 0x7f010031;
    public static int slide_out_down = 0x7f010032;
    public static int slide_out_top = 0x7f010035;

    private R$anim() {
    }
}
