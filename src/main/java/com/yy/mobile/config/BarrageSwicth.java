package com.yy.mobile.config;

/**
 * The home barrage switch from the config centre ("hp_barrage_switch"); 0 until the config sets it.
 */
public class BarrageSwicth {
    /**
     * This is an int, not a flag, and it stays 0 until setOpen is called.
     */
    private int open;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
