// Stand-in for the host's sign-in service: holds the signed-in account; by default nobody is logged in.
package com.yy.mobile.bizmodel.login;

import io.reactivex.Single;

public class LoginUtil {
    private static volatile Account currentAccount;

    /** Signs the account in (null: signs out); the host's sign-in flow does this. */
    public static void setCurrentAccount(Account account) {
        currentAccount = account;
    }

    public static boolean isLogined() {
        return getUid() != 0;
    }

    /** 0: not logged in. */
    public static long getUid() {
        Account account = currentAccount;
        return account == null ? 0 : account.userId;
    }

    public static Account getCurrentAccount() {
        return currentAccount;
    }

    /** The union (partner) account's open id; null when not logged in. */
    public static String getUnionOpenId() {
        return null;
    }

    /** The union account's token, when it arrives; an error while there is no union login. */
    public static Single<String> getUnionToken() {
        return Single.error(new IllegalStateException("no union login"));
    }

    /** Re-syncs the union (partner) login with the host's; the stand-in holds no union login, so nothing changes. */
    public static void synchronizeUnionLoginState() {
    }
}
