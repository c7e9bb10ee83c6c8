/*
 * Passes an incoming JSON message to Process0112Impl, logs each stage, and maps the outcome to a
 * status string. Any Exception from execute is logged with the message body and turned into "1"; a
 * normal return yields "0".
 */
package com.syviren.store.subscribe;

import com.alibaba.fastjson.JSONObject;
import com.syviren.build.rocketmq.IMessageProcessorCmd;
import com.syviren.store.service.impl.Process0112Impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SubscribeCmd0112 implements IMessageProcessorCmd {

    private final Logger logger = LoggerFactory.getLogger(SubscribeCmd0112.class);

    @Autowired
    Process0112Impl process0112Impl;

    /**
     * Returns "0" when the message is stored, and "1" when processing throws, so that the message is
     * consumed again later.
     */
    @Override
    public String process(JSONObject msgBody) {
        // msgBody.toString() runs before the try, so a null msgBody throws NullPointerException
        // out of process instead of returning "1".
        logger.info("store received 0112 success:" + msgBody.toString());
        String result = "0";
        try {
            process0112Impl.execute(msgBody);
        } catch (Exception e) {
            logger.error("store process 0112 failed." + msgBody.toString(),e);
            return "1";
        }
        logger.info("store process 0112 success:" + msgBody.toString());

        return result;
    }
}
