// Replacement of the flavour library's default flavour: every build not made for one of the named flavours.
package com.teldafen.mobile.spdt.annotation;

public class DEFAULT {
}
