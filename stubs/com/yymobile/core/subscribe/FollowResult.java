// Stand-in for the host's subscribe service: the outcome of a follow (1 success, 0 failure).
package com.yymobile.core.subscribe;

public class FollowResult {
    public int result;
    public String error;
}
