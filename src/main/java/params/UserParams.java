package params;

import app.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the user-detail list of the signed-in account (newest first, one entry).
 */
public final class UserParams {
    private UserParams() {
    }

    public static Map<String, Object> build(UserRepository userRepository) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", 1);
        params.put("pageSize", 1);
        params.put("accountId", userRepository.getUser().getAccountId());
        params.put("sortColumns", "id desc");
        return params;
    }
}
