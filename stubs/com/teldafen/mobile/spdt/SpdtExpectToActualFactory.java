// Replacement of the flavour library's factory contract: builds the current flavour's implementation of an expect type.
package com.teldafen.mobile.spdt;

public interface SpdtExpectToActualFactory<T> {
    T create();
}
