/*
 * Wraps one RocketMQ producer for the Spring context. It is built and started from the application
 * name and name-server address after injection, send hands each message straight to it and returns
 * the broker's result, and shutdown stops it when the context closes.
 */
package com.syviren.build.rocketmq;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.rocketmq.client.producer.DefaultMQProducer;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.common.message.Message;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Sends messages to the RocketMQ topics; its group is the service's own name.
 */
@Component
public class ProducerNode {

    @Value("${spring.application.name}")
    private String group;
    @Value("${rocketmq.name-server}")
    private String nameServer;

    private DefaultMQProducer producer;

    @PostConstruct
    public void start() throws Exception {
        producer = new DefaultMQProducer(group);
        producer.setNamesrvAddr(nameServer);
        producer.start();
    }

    @PreDestroy
    public void shutdown() {
        producer.shutdown();
    }

    /**
     * The call is synchronous: it waits for the send result, and failures reach the caller as
     * exceptions.
     */
    public SendResult send(Message message) throws Exception {
        return producer.send(message);
    }
}
