// Stand-in for the JPush phone client (cn.jpush.android.api.TagAliasCallback): hears how setting an alias ended (0 = done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
