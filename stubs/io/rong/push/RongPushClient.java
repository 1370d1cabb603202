/*
 * Stand-in for io.rong.push.RongPushClient (RongCloud push, served by no registry): its conversation types and the
 * push config set before the IM client starts (getPushConfig).
 */
package io.rong.push;

public class RongPushClient {
    private static io.rong.push.pushconfig.PushConfig pushConfig;

    public static void setPushConfig(io.rong.push.pushconfig.PushConfig config) {
        pushConfig = config;
    }

    public static io.rong.push.pushconfig.PushConfig getPushConfig() {
        return pushConfig;
    }

    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ConversationType setValue(int value) {
            for (ConversationType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return PRIVATE;
        }
    }
}
