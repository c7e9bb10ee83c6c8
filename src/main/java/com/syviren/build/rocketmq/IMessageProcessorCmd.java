package com.syviren.build.rocketmq;

import com.alibaba.fastjson.JSONObject;

/**
 * Handles the messages of one command ("$0199", "$0112", ...) received on the topic.
 */
public interface IMessageProcessorCmd {
    /**
     * Answer "0" when handled. Any other answer, null included, has the message consumed again
     * later.
     */
    String process(JSONObject msgBody);
}
