/*
 * After injection, start builds a RocketMQ push consumer from the application name and name-server
 * address, registers a listener and starts it; shutdown stops it when the context closes. The
 * listener decodes each body as UTF-8 text and passes it to dispatch, which parses the JSON, finds
 * the processor bean in the injected map and turns its answer into acknowledge or retry.
 */
package com.syviren.build.rocketmq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.rocketmq.client.consumer.DefaultMQPushConsumer;
import org.apache.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import org.apache.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import org.apache.rocketmq.common.message.MessageExt;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Receives the messages tagged with the service's name on topic ws_node and hands each to the
 * IMessageProcessorCmd bean of its "cmd" ("$0199" -> subscribeCmd0199). A message whose processor
 * answers other than "0" is consumed again later.
 */
@Component
public class ConsumerNode {

    private static final Logger logger = LoggerFactory.getLogger(ConsumerNode.class);

    @Value("${spring.application.name}")
    private String group;
    @Value("${rocketmq.name-server}")
    private String nameServer;
    /**
     * Spring fills this with every IMessageProcessorCmd bean keyed by its bean name, the same name
     * that dispatch builds.
     */
    @Autowired
    Map<String, IMessageProcessorCmd> processors;

    private DefaultMQPushConsumer consumer;

    @PostConstruct
    public void start() throws Exception {
        consumer = new DefaultMQPushConsumer(group);
        consumer.setNamesrvAddr(nameServer);
        consumer.subscribe("ws_node", group);
        // The returned status covers the whole list, so the loop stops at the first failed message
        // and the messages after it are not dispatched in this call.
        consumer.registerMessageListener((MessageListenerConcurrently) (messages, context) -> {
            for (MessageExt message : messages) {
                if (!dispatch(new String(message.getBody(), StandardCharsets.UTF_8))) {
                    return ConsumeConcurrentlyStatus.RECONSUME_LATER;
                }
            }
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });
        consumer.start();
    }

    @PreDestroy
    public void shutdown() {
        consumer.shutdown();
    }

    private boolean dispatch(String body) {
        try {
            JSONObject msgBody = JSON.parseObject(body);
            String cmd = msgBody.getString("cmd");
            // Every "$" is removed, not just a leading one, so "$01$9" also maps to
            // subscribeCmd0199; a message without cmd gets no processor.
            IMessageProcessorCmd processor = cmd == null ? null : processors.get("subscribeCmd" + cmd.replace("$", ""));
            if (processor == null) {
                logger.info("no processor for message: " + body);
                // Unknown or missing commands are logged and acknowledged, not retried.
                return true;
            }
            // A null answer also counts as failure and asks for redelivery.
            return "0".equals(processor.process(msgBody));
        } catch (Exception e) {
            // Parse errors and processor exceptions are only logged; the method then reports
            // success, so they never cause redelivery.
            logger.error("process message failed: " + body, e);
        }
        return true;
    }
}
