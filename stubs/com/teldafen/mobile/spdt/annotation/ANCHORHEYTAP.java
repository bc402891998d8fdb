// Replacement of the flavour library's marker of the ANCHORHEYTAP flavour (Spdt.currentFlavor() returns an instance).
package com.teldafen.mobile.spdt.annotation;

public class ANCHORHEYTAP {
}
