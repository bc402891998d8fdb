// Replacement of the flavour library's marker of the VIVO flavour (Spdt.currentFlavor() returns an instance).
package com.teldafen.mobile.spdt.annotation;

public class VIVO {
}
