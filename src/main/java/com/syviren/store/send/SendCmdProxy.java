/*
 * Filters 0112 send requests. The call reaches SendCmd0112 only when AmiUtil classes field as
 * neither a day nor a month field; otherwise it returns silently.
 */
package com.syviren.store.send;

import com.syviren.utils.AmiUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SendCmdProxy {

    @Autowired
    SendCmd0112 sendCmd0112;

    public void send0112(String field, String device_addr, String cmd, String dataType, String time, String data
    ,String sourceCode,String sort,String type){
        if(!AmiUtil.isDayField(field) && !AmiUtil.isMonthField(field)){
            // field decides the gate but is not forwarded; the other eight arguments pass through
            // in order.
            sendCmd0112.send(device_addr,cmd,dataType,time,data,sourceCode,sort,type);
        }
    }
}
