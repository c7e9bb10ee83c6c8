/*
 * Passes each message body to Process0199Impl.execute between two log lines and reports "0".
 */
package com.syviren.store.subscribe;

import com.alibaba.fastjson.JSONObject;
import com.syviren.build.rocketmq.IMessageProcessorCmd;
import com.syviren.store.service.impl.Process0199Impl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订阅统一数据格式负荷统计数据上传0x0199接口
 */
@Service
public class SubscribeCmd0199 implements IMessageProcessorCmd {

    private static final Logger logger = LoggerFactory.getLogger(SubscribeCmd0199.class);

    @Autowired
    Process0199Impl process0199Impl;

    @Override
    public String process(JSONObject msgBody) {
        logger.info("store received 0199 success:" + msgBody.toString());
        String result = "0";
        // There is no try here. A runtime exception from execute propagates out of process and
        // skips the success log, so no status string is returned; a normal return always yields
        // "0".
        process0199Impl.execute(msgBody);
        logger.info("store process 0199 success:" + msgBody.toString());
        return result;
    }
}
