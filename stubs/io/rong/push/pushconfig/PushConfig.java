/*
 * Stand-in for io.rong.push.pushconfig.PushConfig (RongCloud push, served by no registry): the vendor channels
 * enabled for RongCloud's own push, with their app ids and keys, as set with the Builder.
 */
package io.rong.push.pushconfig;

import java.util.HashMap;
import java.util.Map;

public class PushConfig {
    /** Enabled channel name -> its key ("" when the channel takes none). */
    private final Map<String, String> channels;

    private PushConfig(Map<String, String> channels) {
        this.channels = channels;
    }

    public boolean isEnabled(String channel) {
        return channels.containsKey(channel);
    }

    public static class Builder {
        private final Map<String, String> channels = new HashMap<>();

        public Builder enableOppoPush(String appKey, String appSecret) {
            channels.put("OPPO", appKey);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            channels.put("MI", appId);
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            return toggle("HW", enable);
        }

        public Builder enableVivoPush(boolean enable) {
            return toggle("VIVO", enable);
        }

        public Builder enableHonorPush(boolean enable) {
            return toggle("HONOR", enable);
        }

        private Builder toggle(String channel, boolean enable) {
            if (enable) {
                channels.put(channel, "");
            } else {
                channels.remove(channel);
            }
            return this;
        }

        public PushConfig build() {
            return new PushConfig(new HashMap<>(channels));
        }
    }
}
