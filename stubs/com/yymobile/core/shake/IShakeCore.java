// Stand-in for the host's shake-gesture service: it keeps the on/off state it is given (off at first)
// and senses no shake, so its mode does not matter.
package com.yymobile.core.shake;

public interface IShakeCore {
    boolean isTurnShakeOn();

    void turnShakeOn();

    void turnShakeOff();

    void setShakeMode(String mode);

    class Off implements IShakeCore {
        public boolean on;

        @Override
        public boolean isTurnShakeOn() {
            return on;
        }

        @Override
        public void turnShakeOn() {
            on = true;
        }

        @Override
        public void turnShakeOff() {
            on = false;
        }

        @Override
        public void setShakeMode(String mode) {
        }
    }
}
