package app.account;

/**
 * One of the four code boxes of the account-deletion code entry; owner is the
 * MeAccountSafeDeleteVerifyActivity they belong to.
 */
public final class VerifyInputHandler {
    public Object owner;
}
