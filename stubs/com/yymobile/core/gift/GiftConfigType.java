// Stand-in for the host's gift category.
package com.yymobile.core.gift;

public enum GiftConfigType {
    FreeGift, PaidGift
}
