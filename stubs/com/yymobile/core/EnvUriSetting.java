// Stand-in for the host's environment settings: the server-URI environment.
package com.yymobile.core;

public enum EnvUriSetting {
    Product,
    Test
}
