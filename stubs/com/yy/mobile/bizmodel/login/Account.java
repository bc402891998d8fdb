// Stand-in for the host's sign-in service: the signed-in account record.
package com.yy.mobile.bizmodel.login;

public class Account {
    public long userId;
    public String name;
    public String iconUrl;
}
