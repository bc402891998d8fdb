// Stand-in for the host's config of one gift.
package com.yymobile.core.gift;

public class GiftConfigItem {
    private final GiftConfigType type;

    public GiftConfigItem(GiftConfigType type) {
        this.type = type;
    }

    public GiftConfigType getType() {
        return type;
    }
}
