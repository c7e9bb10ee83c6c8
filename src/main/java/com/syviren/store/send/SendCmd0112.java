/*
 * Builds a JSON body for one read value and publishes it through the producer node to the ws_node
 * topic, tagged with this application's name. The body carries the inputs plus the fixed command
 * $0112, a send-time timestamp and an MD5 hex sign. Failures are logged, not thrown, so callers
 * get no signal that a send failed.
 */
package com.syviren.store.send;

import com.alibaba.fastjson.JSONObject;
import com.syviren.build.rocketmq.ProducerNode;
import com.syviren.utils.CodeUtil;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.common.message.Message;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Sends a single read value as a $0112 message to the service itself.
 */
@Component
public class SendCmd0112 {

    private static final Logger logger = LoggerFactory.getLogger(SendCmd0112.class);

    @Autowired
    ProducerNode producerNode;
    @Value("${spring.application.name}")
    private String source;

    public void send(String deviceAddr, String cmd, String dataType, String time, String data, String sourceCode,
            String sort, String type) {
        try {
            JSONObject body = new JSONObject();
            body.put("cmd", "$0112");
            body.put("addr", deviceAddr);
            body.put("field", cmd);
            body.put("data_type", dataType);
            body.put("time", time);
            body.put("data", data);
            body.put("source_code", sourceCode);
            body.put("sort", sort);
            body.put("type", type);
            // The timestamp is put before the sign, so it is part of the text the hash covers.
            body.put("timestamp", System.currentTimeMillis());
            // Hashes the JSON text of every key put so far, so sign itself is not covered and any
            // key added after this line would be unsigned.
            body.put("sign", DigestUtils.md5Hex(body.toString()));
            Message msg = new Message("ws_node", source, CodeUtil.getMqCode(), body.toString().getBytes());
            SendResult result = producerNode.send(msg);
            // A status other than SEND_OK falls through without any log line; only thrown
            // exceptions reach the error log.
            if (result.getSendStatus().equals(SendStatus.SEND_OK)) {
                logger.info("store->store 0112 success. " + body.toString());
            }
        } catch (Exception e) {
            logger.error("store->store 0112 failed.", e);
        }
    }
}
