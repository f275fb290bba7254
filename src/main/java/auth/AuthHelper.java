package auth;

import app.auth.NumberFormatter;
import app.repository.UserRepository;

/**
 * The id of the logged-in account, which the plan services take to list that account's plans.
 */
public final class AuthHelper {
    public static long getToken(UserRepository users) {
        return NumberFormatter.getAccountId(users);
    }
}
