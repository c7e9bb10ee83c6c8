/*
 * Turns the result of a finished device command into database records: execute fetches the
 * command's details from Redis, logs realtime commands, then sends successful write fields (ending
 * in "W") to saveToAmrSet and other fields to saveToAmrRead, and finally upserts the latest value
 * per device and field. saveToAmrRead rewrites column codes, stores the main reading, and hands
 * the pipe-delimited file_content to a parser chosen by field type: concentrator tables, meter
 * profiles, online meter lists with auto-registration, or routing paths. Handlers pass data
 * forward by writing keys such as ptct_value and file_content back into the shared cmdJson, so
 * their call order matters.
 */
package com.syviren.store.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syviren.build.redis.InheRedisTemplate;
import com.syviren.build.rocketmq.ProducerNode;
import com.syviren.build.utils.SpringUtil;
import com.syviren.dao.AmDeviceMapper;
import com.syviren.dao.AmrDeviceComMapper;
import com.syviren.dao.SysDictionaryMapper;
import com.syviren.dao.SysModelMapper;
import com.syviren.dto.AmrDeviceCom;
import com.syviren.model.AmDevice;
import com.syviren.model.AmDeviceUnknow;
import com.syviren.model.AmrConDeviceError;
import com.syviren.model.AmrConSet;
import com.syviren.model.AmrDeviceFields;
import com.syviren.model.AmrDeviceProfile;
import com.syviren.model.AmrFields;
import com.syviren.model.AmrNwDevice;
import com.syviren.model.AmrRead;
import com.syviren.model.AmrRealOperation;
import com.syviren.model.AmrSet;
import com.syviren.model.SysDictionary;
import com.syviren.model.SysFunctions;
import com.syviren.model.SysModel;
import com.syviren.store.dao.AmAssetDevMapper;
import com.syviren.store.dao.AmDeviceUnknowMapper;
import com.syviren.store.dao.AmDeviceUnknowRegMapper;
import com.syviren.store.dao.AmrCmdHistoryMapper;
import com.syviren.store.dao.AmrConDeviceErrorMapper;
import com.syviren.store.dao.AmrConSchemeMapper;
import com.syviren.store.dao.AmrConSetMapper;
import com.syviren.store.dao.AmrDeviceFieldsMapper;
import com.syviren.store.dao.AmrDeviceNodeMapper;
import com.syviren.store.dao.AmrDevicePathMapper;
import com.syviren.store.dao.AmrDeviceProfileMapper;
import com.syviren.store.dao.AmrFieldsMapper;
import com.syviren.store.dao.AmrNwDeviceMapper;
import com.syviren.store.dao.AmrOnlineMapper;
import com.syviren.store.dao.AmrReadMapper;
import com.syviren.store.dao.AmrRealOperationMapper;
import com.syviren.store.dao.AmrSetMapper;
import com.syviren.store.dao.ExecSql;
import com.syviren.store.dao.SysFunctionsMapper;
import com.syviren.store.dto.AmAssetDev;
import com.syviren.store.dto.AmDeviceUnknowReg;
import com.syviren.store.dto.AmrConScheme;
import com.syviren.store.dto.AmrDeviceNode;
import com.syviren.store.dto.AmrDevicePath;
import com.syviren.store.dto.AmrSDevice;
import com.syviren.store.dto.DbType;
import com.syviren.store.dto.RSplitSQL;
import com.syviren.store.send.SendCmdProxy;
import com.syviren.store.service.IProcess0199;
import com.syviren.utils.AmiUtil;
import com.syviren.utils.CodeUtil;
import com.syviren.utils.DateUtil;
import com.syviren.utils.SqlUtil;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.ibatis.session.ResultContext;
import org.apache.ibatis.session.ResultHandler;
import org.apache.rocketmq.client.producer.SendResult;
import org.apache.rocketmq.client.producer.SendStatus;
import org.apache.rocketmq.common.message.Message;
import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Service;

@Service
public class Process0199Impl implements IProcess0199, ApplicationRunner {
    
    /**
     * Log output goes under the interface's name rather than this class's.
     */
    private static final Logger logger = LoggerFactory.getLogger(IProcess0199.class);
    /**
     * Used by execute to read the "CMD_INFO" command entry; getFieldPTCTFlag fetches its own Redis
     * bean from SpringUtil instead of using this field.
     */
    @Autowired
    InheRedisTemplate redisTemplate;
    @Autowired
    AmrCmdHistoryMapper amrCmdHistoryMapper;
    @Autowired
    AmrReadMapper amrReadMapper;
    @Autowired
    AmrSetMapper amrSetMapper;
    @Autowired
	AmrFieldsMapper amrFieldsMapper;
    @Autowired
    AmrDeviceFieldsMapper amrDeviceFieldsMapper;
    @Autowired
    AmrDeviceProfileMapper amrDeviceProfileMapper;
    @Autowired
    AmrDeviceComMapper amrDeviceComMapper;
    @Autowired
    AmDeviceMapper amDeviceMapper;
    @Autowired
    AmrRealOperationMapper amrRealOperationMapper;
    @Autowired
    AmrOnlineMapper amrOnlineMapper;
    @Autowired
    AmrNwDeviceMapper amrNwDeviceMapper;
    @Autowired
    AmrConDeviceErrorMapper amrConDeviceErrorMapper;
    @Autowired
    SendCmdProxy sendCmdProxy;
	/**
	 * Runs the raw SQL text assembled by InsertMDRead and SetReadTables.
	 */
	@Autowired
	ExecSql execSql;
	/**
	 * Supplies the database type that SqlUtil is given when formatting date values and building
	 * statements.
	 */
	@Autowired
	DbType dbType;
	@Autowired
	AmDeviceUnknowMapper amDeviceUnknowMapper;
    @Autowired
    SysFunctionsMapper sysFunctionsMapper;
    @Autowired
    AmAssetDevMapper amAssetDevMapper;
    @Autowired
    SysModelMapper sysModelMapper;
    @Autowired
    AmrConSchemeMapper amrConSchemeMapper;
    @Autowired
    AmDeviceUnknowRegMapper amDeviceUnknowRegMapper;
    @Autowired
    AmrDeviceNodeMapper amrDeviceNodeMapper;
    @Autowired
    AmrDevicePathMapper amrDevicePathMapper;
    @Autowired
    AmrConSetMapper amrConSetMapper;
    @Autowired
    SysDictionaryMapper sysDictionaryMapper;
    /**
     * Used only to stream the RF concentrator rows through a ResultHandler in
     * checkChannelAndNetID.
     */
    @Autowired
	SqlSessionTemplate template;
	/**
	 * Publishes the channel and network id correction commands built by sendToCmd.
	 */
	@Autowired
	ProducerNode producerNode;
	
	/**
	 * Lazily created cache of ptct calculation flags by field code, filled by getFieldFlag. A
	 * field missing from AMR_FIELDS is stored as -1, so later rows skip it without another query.
	 * Entries are never removed, so changes to AMR_FIELDS are seen only after a restart.
	 */
	Map<String, Short> fieldMap;
	/**
	 * Application name, used as the prefix of the "head" value in the channel and network id
	 * commands.
	 */
	@Value("${spring.application.name}")
	private String source;
	/**
	 * When "Y", read values are converted with the device's ptct string through
	 * AmiUtil.getPtctValue in saveToAmrRead (except for flag-4 fields) and in
	 * saveToAmrRealOperation. Any other value keeps the second value from AmiUtil.getPtctValueEx.
	 */
	@Value("${inhe.ptct}")
	private String ptct;
	
	/**
	 * Entry point for one result message. Only content.code is taken from the message; field, dev,
	 * result, data and file_content all come from the Redis entry "CMD_INFO"+code. Every exception
	 * is caught and logged with the whole message, so a bad result never reaches the caller, but a
	 * failure in one step skips all the steps after it.
	 */
	@SuppressWarnings("unused")
	@Override
	public void execute(JSONObject jobj) {
		try {
			JSONObject content = jobj.getJSONObject("content");
			String cmd = content.getString("code");
			String cmd_key = "CMD_INFO" + cmd;
			// When the Redis lookup yields nothing, cmdJson is null and the message is dropped
			// after logging.
			JSONObject cmdJson = JSON.parseObject(redisTemplate.getValue(cmd_key));
			if (cmdJson == null) {
				logger.error("cmdKey is not existed: " + cmd_key);
				return;
			}
			
			String cmdType = cmdJson.getString("cmd_type");
			// Realtime commands are logged before the result check, so failed realtime reads and
			// sets are recorded too. saveToAmrRealOperation catches its own errors, so a failure
			// there does not stop the rest.
			if ("R-READ".equals(cmdType) || "R-SET".equals(cmdType)) {
				// 实时读取或设置的数据, 入实时操作表
				this.saveToAmrRealOperation(cmdJson);
			}
	        
			// dev.addr is used here only in the channel and netid success log lines.
			String field = cmdJson.getString("field");
			String dev = cmdJson.getJSONObject("dev").getString("addr");
			
			// Any result other than "S" ends processing here; only successful results reach the
			// set and read tables.
			if ("S".equals(cmdJson.getString("result"))) {
			    // A trailing "W" marks a write command, whose value is in params. Reads carry
			    // "name=value" in data.
			    if (field.endsWith("W")) {
			        saveToAmrSet(cmdJson);
					if ("NW000007W".equals(field)) {
						logger.info(dev + " set channel success.");
					}
					if ("NW000008W".equals(field)) {
						logger.info(dev + " set netid success.");
					}
			    } else {
			    	// Must run before the field-specific handlers below. Inside it, veeProcess
			    	// rewrites file_content in cmdJson, and the profile and error savers read that
			    	// rewritten text. It also puts ptct_value into cmdJson for
			    	// saveToAmrDeviceFields.
			    	saveToAmrRead(cmdJson);
					if ("CON04050".equals(field)) {
						this.con04050Update(cmdJson);
					}
					if ("NW000004".equals(field)) {
						checkChannelAndNetID(cmdJson);
					}
                    // Network device fields update the AMR_NW_DEVICE row instead of saving a
                    // profile; the profile save runs only for non-network profile fields.
                    if (AmiUtil.isAmrNwDevice(field)) {
                        updateAmrNwDevice(cmdJson);
                    } else {
                    	if (AmiUtil.isProfileField(field)) {
                    		this.saveProfileToAmrDeviceProfile(cmdJson);
						}
					}
					// Independent of the branch above: concentrator fields are also scanned for
					// error rows, gated by the ERROR_SAVE dictionary entry.
					if (AmiUtil.isConField(field)) {
						this.saveErrorToAmrConDeviceError(cmdJson);
					}
			    }
			    // Runs for both writes and reads and uses the ptct_value that saveToAmrSet or
			    // saveToAmrRead put into cmdJson. If saveToAmrRead returned early (unknown device
			    // or malformed flag-4 data), the stored ptct value is null.
			    saveToAmrDeviceFields(cmdJson);
			}
        } catch (Exception e) {
            logger.error("process cmd error." + jobj.toString(), e);
        }
	}

	/**
	 * 从档案中查询无线集中器的channel和netid参数,
	 * 与抄读结果不一致时下发设置命令
	 */
	private void checkChannelAndNetID(JSONObject cmdValue) {
		// Each call streams the rows of selectRfCon. Keyed by device address, it keeps the devices
		// whose nwParams, parsed by AmiUtil.strToMap with ";" and ":" separators, have a non-blank
		// CHANNEL and NETID and a channel other than "A". Afterwards only the entry for the
		// reporting device is used.
		final ConcurrentHashMap<String, Map<String, String>> rfConMap = new ConcurrentHashMap<>();// 档案中无线集中器的channel和netid参数
		// Rows are handled one at a time; an error on one row is logged and that row is left out,
		// so the scan continues.
		template.select("com.syviren.dao.AmDeviceMapper.selectRfCon", new ResultHandler<Object>(){
			@Override
			public void handleResult(ResultContext<? extends Object> resultContext) {
				try {
					AmDevice amDevice = (AmDevice) resultContext.getResultObject();
					String nwParams = amDevice.getNwParams();
					if (StringUtils.isNotBlank(nwParams)) {
						Map<String, String> paramsMap = AmiUtil.strToMap(nwParams, ";", ":");
						String channel = paramsMap.get("CHANNEL");
						String netid = paramsMap.get("NETID");
						// non A 需要设置
						if ("A".equals(channel)==false && StringUtils.isNotBlank(channel) && StringUtils.isNotBlank(netid)) {
							String addr = amDevice.getDeviceAddress();
							rfConMap.put(addr, paramsMap);
						}
					}
				} catch (Exception e){
					logger.error("rcoll check channel and netid error.", e);
				}
			}
		});
		
		String dev = cmdValue.getJSONObject("dev").getString("addr");
		Map<String, String> docValue = rfConMap.get(dev);
		// A device missing from the map is either not an RF concentrator or has no usable stored
		// settings, and nothing is sent.
		if (docValue == null) {
			logger.info(dev + "is not RF concentrator or param is empty.");
			return;
		}
		
		// data is "field=value". The value part is parsed with "," and ":" separators and read
		// under the keys "Channel" and "NetID", which differ in case from the stored CHANNEL and
		// NETID. Data without "=" throws; execute catches it, and saveToAmrDeviceFields is then
		// skipped for this result.
		String[] data = cmdValue.getString("data").split("=");
		Map<String, String> readValue = AmiUtil.strToMap(data[1], ",", ":");
		// Each setting is checked on its own, so a device with both values wrong gets two separate
		// set commands. The stored values are never null here because the scan kept only non-blank
		// ones.
		if (docValue.get("CHANNEL").equals(readValue.get("Channel")) == false) {
			logger.info(dev + " channel " + readValue.get("Channel") + " is not equal to document value " + docValue.get("CHANNEL"));
			this.setChannelCmd(dev, docValue.get("CHANNEL"));
		}
		if (docValue.get("NETID").equals(readValue.get("NetID")) == false) {
			logger.info(dev + " netid " + readValue.get("NetID") + " is not equal to document value " + docValue.get("NETID"));
			this.setNetIdCmd(dev, docValue.get("NETID"));
		}
	}
	
	// 设置无线集中器信道
	private void setChannelCmd(String addr, String channel) {
		// Builds the NW000007W write command with a fresh command code, cmd_type "CHANNEL", head
		// source+"/channel", and cycle and times of 0. params is the channel with "|0" appended,
		// so channel "5" gives "5|0". When a successful NW000007W result arrives, execute stores
		// it through saveToAmrSet and logs the channel success.
		JSONObject fieldJson = new JSONObject();
        fieldJson.put("code", CodeUtil.getCmdCode());
        fieldJson.put("head", source + "/channel");
        fieldJson.put("field", "NW000007W");
        fieldJson.put("cmd_type", "CHANNEL");
        fieldJson.put("ref_code", "");
        fieldJson.put("params", channel + "|0");
        fieldJson.put("cycle", 0);
        fieldJson.put("times", 0);
        sendToCmd(addr, fieldJson);
	}

	// 设置无线集中器网络id
	private void setNetIdCmd(String addr, String netid) {
		// Same shape as setChannelCmd, for the NW000008W network id write, with cmd_type "NETID",
		// head source+"/netid" and params netid+"|0".
		JSONObject fieldJson = new JSONObject();
        fieldJson.put("code", CodeUtil.getCmdCode());
        fieldJson.put("head", source + "/netid");
        fieldJson.put("field", "NW000008W");
        fieldJson.put("cmd_type", "NETID");
        fieldJson.put("ref_code", "");
        fieldJson.put("params", netid + "|0");
        fieldJson.put("cycle", 0);
        fieldJson.put("times", 0);
        sendToCmd(addr, fieldJson);
	}
	
	/**
	 * Wraps field_json in a "$0069" body with the target address and the current time, then adds
	 * an MD5 hex sign. It publishes the body on RocketMQ topic "ws_node" with tag
	 * "inhe-ami-center" and a key from CodeUtil.getMqCode. Errors are logged and swallowed, so
	 * callers cannot tell whether the command went out.
	 */
	public void sendToCmd(String addr, JSONObject fieldJson) {
		try {
			JSONObject body = new JSONObject();
			body.put("cmd", "$0069");
	        body.put("addr", addr);
	        body.put("field_json", fieldJson);
	        body.put("timestamp", System.currentTimeMillis());
	        // The sign is computed over the body's JSON text before the sign key itself is added,
	        // so it covers only cmd, addr, field_json and timestamp.
	        body.put("sign", DigestUtils.md5Hex(body.toString()));
			Message msg_obj = new Message("ws_node", "inhe-ami-center", CodeUtil.getMqCode(), body.toString().getBytes());
			SendResult result = producerNode.send(msg_obj);
			// Only SEND_OK is logged; any other status passes silently.
			if (result.getSendStatus().equals(SendStatus.SEND_OK)) {
				// 发送指令成功
				logger.info("rcoll->center 0069 success. " + body.toString());
			}
		} catch (Exception e) {
			logger.error("rcoll->center 0069 failed.", e);
		}
	}
	
	/**
	 * 抄读结果为0或1时, 把任务执行状态更新到AMR_CON_SET
	 */
	private void con04050Update(JSONObject cmdJson) {
		// data has the form "CON04050=value". Only a value of exactly "0" or "1" is written as the
		// concentrator's task status, keyed by the dev id. Any other value, for example "2",
		// leaves AMR_CON_SET untouched. A data string without "=" throws, which execute catches.
		String[] data = cmdJson.getString("data").split("=");
		boolean flag = "0".equals(data[1]) || "1".equals(data[1]);
		if (!flag) {
			return;
		}
		
		JSONObject devJson = cmdJson.getJSONObject("dev");
		AmrConSet amrConSet = new AmrConSet();
		amrConSet.setConId(devJson.getString("id"));
		amrConSet.setTaskStatus(data[1]);
		amrConSetMapper.updateByPrimaryKeySelective(amrConSet);
	}
	//根据表号查资产表
    private AmAssetDev getAssetLike(String sDSubStr,String supply) 
    {
        // Supplier code "037" is looked up as "IHM". The first query matches the partial code
        // together with the supplier. If it finds nothing, the query is repeated with the supplier
        // cleared, and null is returned when both miss.
        if("037".equals(supply)){
            supply = "IHM";
        }
        AmAssetDev param = new AmAssetDev();
        param.setCode(sDSubStr);
        param.setSupplier(supply);
        AmAssetDev amAssetDev = amAssetDevMapper.selectByKeyLike(param);
        if(amAssetDev == null) {
        	param.setSupplier(null);
        	amAssetDev = amAssetDevMapper.selectByKeyLike(param);
        }
        return amAssetDev;
    }
    //根据采集器和电表获取注册电表信息
  private AmrSDevice GetAssetInfo(String sDSubStr, String supply1,String sCon, String supply2) {
        // Builds a registration candidate from the meter's asset record and its concentrator's
        // asset record. If the meter's asset is not found, the returned object has none of its
        // fields set here, which saveOnlineListReg detects through an empty DEVICE_NUM. Point
        // protocol, scheme and service type are filled only where the related model, concentrator
        // asset or scheme record exists.
        AmrSDevice amS = new AmrSDevice();
        AmAssetDev amAssetDev;
            //电表
            amAssetDev = this.getAssetLike(sDSubStr,supply1);
            if(amAssetDev != null){
                amS.setDEVICE_NUM(amAssetDev.getCode());
                amS.setSUPPLIER(amAssetDev.getSupplier());
                amS.setMETER_MODEL(amAssetDev.getMeterModel());
                amS.setSTATUS(amAssetDev.getStatus());

                if(amS.getMETER_MODEL() != null  && !amS.getMETER_MODEL().equals("")){
                    SysModel sysModel = sysModelMapper.selectByPrimaryKey(amS.getMETER_MODEL());
                    if(sysModel != null){
                    	// This string becomes the nwParams of an automatically created meter.
                    	amS.setNW_PARAMS("POINTPTL:" + sysModel.getPointptl());
                    }
                }

                //采集器
                AmAssetDev amAssetCon = this.getAssetLike(sCon,supply2);
                if(amAssetCon != null){
                    amS.setSCHEME_CODE(amAssetCon.getSchemeCode());
                    amS.setSCHEME_TYPE(amAssetCon.getSchemeType());
                }
                //查找电能表服务类型
                if(amS.getMETER_MODEL() != null && amS.getSCHEME_CODE() != null && amS.getSCHEME_TYPE().equals("1")){
                    AmrConScheme amrConScheme = amrConSchemeMapper.selectByPrimaryKey(amS.getSCHEME_CODE());
                    if(amrConScheme != null){
                        if(amrConScheme.getMeterModel11()!= null && amrConScheme.getMeterModel11().equals(amS.getMETER_MODEL())){
                            amS.setSERVICE_TYPE_CODE(amrConScheme.getMeterServiceType11());
                        }
                        if(amrConScheme.getMeterModel13()!= null && amrConScheme.getMeterModel13().equals(amS.getMETER_MODEL())){
                            amS.setSERVICE_TYPE_CODE(amrConScheme.getMeterServiceType13());
                        }
                        if(amrConScheme.getMeterModel21()!= null && amrConScheme.getMeterModel21().equals(amS.getMETER_MODEL())){
                            amS.setSERVICE_TYPE_CODE(amrConScheme.getMeterServiceType21());
                        }
                        if(amrConScheme.getMeterModel23() != null && amrConScheme.getMeterModel23().equals(amS.getMETER_MODEL())){
                            amS.setSERVICE_TYPE_CODE(amrConScheme.getMeterServiceType23());
                        }
                        if(amrConScheme.getMeterModel31()!= null && amrConScheme.getMeterModel31().equals(amS.getMETER_MODEL())){
                            amS.setSERVICE_TYPE_CODE(amrConScheme.getMeterServiceType31());
                        }
                        if(amrConScheme.getMeterModel33()!= null && amrConScheme.getMeterModel33().equals(amS.getMETER_MODEL())){
                            amS.setSERVICE_TYPE_CODE(amrConScheme.getMeterServiceType33());
                        }
                    }
                }

            }


        return amS;
    }
    //saveOnline 处理
  private void saveOnlineListReg(JSONObject cmdJson, AmrDeviceCom device, AmrRead amrRead) 
  { 
	  // Handles a concentrator's list of reachable meter addresses. It collects the addresses and
	  // loads their existing unknown-meter rows. For the list fields 01C01002 and U7C00B02 it
	  // clears earlier unknown rows. It then either auto-registers each meter (when function 113
	  // is active and the field is one of those two) or only records addresses missing from
	  // am_device. One try covers the whole method, so an exception on any address stops the rest
	  // of the list and is only logged.
	  try
      {            
		    int i;
		    String ctmp;
		    String iReg,tmp;
		    SysFunctions sysFunctions = sysFunctionsMapper.selectByPrimaryKey("113");
            // Highest metering number already used under this concentrator. Each new meter takes
            // the next one, so 7 gives 8 and then 9; a concentrator with none starts at 0, then 1.
            Integer MaxMetering = amDeviceMapper.selectMaxMetering(device.getId());//目前最大的表位号
            // Chooses between the auto-registration branch and the discovery-only branch further
            // down.
            Boolean fReg = sysFunctions.getActived();
            String[] rows = null;

            // Lines are split on CRLF when the text contains one, otherwise on LF; every file
            // parser in this class does the same.
            if(cmdJson.getString("file_content").contains("\r\n")){
                rows = cmdJson.getString("file_content").split("\r\n");
            } else {
                rows = cmdJson.getString("file_content").split("\n");
            }

            if(rows != null && rows.length > 1){
                String[] cols;
                String aTmp = "";
                String bTmp = "";
                ctmp = "";

                
                // For U7C00B02 the first row is a header and the address is in the second column.
                // For other fields every row, the first included, is read, and the address is the
                // first column.
                for(i = 0;i <= rows.length-1;i++){
                    if(i != 0 || !amrRead.getFieldName().equals("U7C00B02")) {
                        cols = rows[i].split("\\|");
                        if(!amrRead.getFieldName().equals("U7C00B02")) {
                            ctmp = cols[0];
                        }else{
                            if (cols.length >= 2) {
                                ctmp = cols[1];
                            }
                        }
                        // Empty addresses and addresses made only of zeros are dropped:
                        // "000000000000" is empty once its zeros are removed, while "000012345678"
                        // is kept.
                        if(!ctmp.replace("0", "").equals("")){
                            aTmp += "," + ctmp;
                        }
                    }
                }

                if(!aTmp.equals("")){
                    // Strips the leading comma. bTmp then becomes a quoted list for an SQL IN
                    // clause: "A1,B2" gives "'A1','B2'". With no addresses, bTmp stays "".
                    aTmp = aTmp.substring(1, aTmp.length());
                }

                if (!StringUtils.isEmpty(aTmp)) {
                    StringBuilder sb = new StringBuilder();
                    for (String str : aTmp.split(",")) {
                        sb.append("'").append(str).append("',");
                    }
                    bTmp = sb.substring(0, sb.length() - 1);
                }
                // Existing unknown-meter rows for these addresses or this concentrator, keyed by
                // address, with the first row kept on duplicates. The map is loaded before the
                // deletes below so that card number, module and IMEI can still be copied into the
                // new records.
                ConcurrentHashMap<String, AmDeviceUnknow> unknowMap = new ConcurrentHashMap<>();
                List<AmDeviceUnknow> unl = amDeviceUnknowMapper.selectByConOrAddr1(bTmp, device.getDeviceAddress());
                for (AmDeviceUnknow amDeviceUnknow : unl) {
                    unknowMap.putIfAbsent(amDeviceUnknow.getDeviceAddr(), amDeviceUnknow);
                }

                // For the list fields the unknown-meter table is rebuilt: rows under this
                // concentrator and rows for any listed address are removed before new ones are
                // inserted.
                if(amrRead.getFieldName().equals("01C01002") || amrRead.getFieldName().equals("U7C00B02")){
                    //删除此采集器下的挂表和所有表地址在cmd LIST中的注册记录
                    amDeviceUnknowMapper.DeleteRecordByCon(device.getDeviceAddress());
                    if (!bTmp.equals("")) {
						amDeviceUnknowMapper.DeleteRecordMeters(bTmp);
                    }
                }

				// With no addresses, split gives one empty string, which both branches skip.
				cols = aTmp.split(",");

				if(fReg && (amrRead.getFieldName().equals("01C01002") || amrRead.getFieldName().equals("U7C00B02"))){
					for(i = 0 ;i<=cols.length-1;i++){
						//自动注册: 逐个处理抄读到的表地址, 跳过为空或含EE的地址
						if(cols[i].equals("") || cols[i].contains("EE")) continue;
						// Outcome codes used below: "-1" no asset record, "0" already under this
						// concentrator, "1" registered under another concentrator, "4" not yet in
						// am_device, "6" registered with no parent concentrator.
						iReg = "-1";
						tmp = cols[i];
						// The supplier is the first three characters of the meter and concentrator
						// addresses, and assets are matched on the last eight characters.
						// "123456789012" gives supplier "123" and lookup code "56789012".
						String supply1 =cols[i].substring(0,3);//电能表厂家
						String supply2 = device.getDeviceAddress().substring(0,3);
						if(cols[i].length() > 8){
							tmp = cols[i].substring(cols[i].length()-8, cols[i].length());
						}
						ctmp = device.getDeviceAddress();
						if(ctmp.length() > 8){
							ctmp = ctmp.substring(ctmp.length()-8, ctmp.length());
						}
						
						//根据采集器地址和表地址，查找注册信息，同时生成一个对象
						AmrSDevice amrSDevice = GetAssetInfo(tmp,supply1,ctmp,supply2);
						if(amrSDevice.getDEVICE_NUM() != null && !amrSDevice.getDEVICE_NUM().equals("")){
						//根据表身码查找电能表
							AmDevice d1 = amDeviceMapper.selectByDeviceNum(amrSDevice.getDEVICE_NUM());                       
							if(d1 != null){
								//如果已注册但是已删除，删除他的表身码和资产表
								if(d1.getStatus().equals("2")){
									// Devices with status "2" are passed to DeleteByIDAutoReg, but
									// d1 keeps its loaded values, so its parent id still decides
									// the outcome below.
									amDeviceMapper.DeleteByIDAutoReg(d1.getId());                                    
								}

								//如果已注册但没有挂采集器
								if(StringUtils.isEmpty(d1.getParentId())){
									iReg = "6";
								} else if(!StringUtils.equals(d1.getParentId(), device.getId())){
									//跨采集器注册
									iReg = "1";
									// Records an undisposed registration (flag "N", type "1",
									// reason "0"). ConCode is taken from the registered device's
									// address and RegTime from its registration date. The meter is
									// then skipped.
									AmDeviceUnknowReg amDeviceUnknowReg = new AmDeviceUnknowReg();
									amDeviceUnknowReg.setId(CodeUtil.getMqCode());
									amDeviceUnknowReg.setDeviceAddr(cols[i]);
									amDeviceUnknowReg.setAssetCode(amrSDevice.getDEVICE_NUM());
									amDeviceUnknowReg.setMeterModel(amrSDevice.getMETER_MODEL());
									amDeviceUnknowReg.setMeterSupplier(amrSDevice.getSUPPLIER());
									amDeviceUnknowReg.setDiscoveryConCode(device.getDeviceNum());
									amDeviceUnknowReg.setConCode(d1.getDeviceAddress());
									amDeviceUnknowReg.setConSupplier(device.getSupplier());
									amDeviceUnknowReg.setBranchCode(device.getBranchCode());
									amDeviceUnknowReg.setDiscoveryTime(amrRead.getReadTime());
									amDeviceUnknowReg.setDisposeFlag("N");
									amDeviceUnknowReg.setRegType("1");
									amDeviceUnknowReg.setOpType("");
									amDeviceUnknowReg.setAbnrReason("0");
									amDeviceUnknowReg.setStatus("0");
									amDeviceUnknowReg.setSchemeType(amrSDevice.getSCHEME_TYPE() == null ? "1":amrSDevice.getSCHEME_TYPE());
									amDeviceUnknowReg.setSchemeCode(amrSDevice.getSCHEME_CODE());
									amDeviceUnknowReg.setRegTime(d1.getRegDate());
									amDeviceUnknowReg.setRegUser("rcoll");
									
									AmDeviceUnknow amDeviceUnknow = unknowMap.get(cols[i]);
									if (amDeviceUnknow != null) {
										amDeviceUnknowReg.setCardNo(amDeviceUnknow.getCardNo());
										amDeviceUnknowReg.setMeterModule(amDeviceUnknow.getMeterModule());
										amDeviceUnknowReg.setModuleIMEI(amDeviceUnknow.getModuleIMEI());
									}
									amDeviceUnknowRegMapper.insertSelective(amDeviceUnknowReg);
								} else {
									iReg = "0";//同一个采集器下表地址已注册的忽略
								}
							} else {
								//add到amDeviceUnknown待注册
								AmDeviceUnknow amDeviceUnknow = new AmDeviceUnknow();
								amDeviceUnknow.setDeviceAddr(cols[i]);
								amDeviceUnknow.setDiscoveryTime(amrRead.getReadTime());
								amDeviceUnknow.setTerminalCode1(device.getDeviceNum());
								amDeviceUnknow.setTerminalCode2("1");
								
								AmDeviceUnknow deviceUnknow = unknowMap.get(cols[i]);
								if (deviceUnknow != null) {
									amDeviceUnknow.setCardNo(deviceUnknow.getCardNo());
									amDeviceUnknow.setMeterModule(deviceUnknow.getMeterModule());
									amDeviceUnknow.setModuleIMEI(deviceUnknow.getModuleIMEI());
								}
								amDeviceUnknowMapper.insertSelective(amDeviceUnknow);
								iReg = "4";
							}
						}

						// Outcomes "0" and "1" stop here. An address with no asset record ("-1")
						// continues, and because it lacks supplier, model and service type, it
						// falls into the incomplete branch below.
						if(iReg.equals("0") || iReg.equals("1")){//同一个采集器下已注册或跨采集器已注册的忽略
							continue;
						}
						amrSDevice.setDEVICE_ADDRESS(cols[i]);
						// Earlier registration records for the address are removed for every
						// remaining outcome except "6".
						if(!iReg.equals("6")){
							//清理此表地址已有的注册记录
							amDeviceUnknowRegMapper.deleteByAddr(cols[i]);
						}
						
						//厂家、型号和业务类型都已维护
						if( amrSDevice.getSUPPLIER() != null   && !amrSDevice.getSUPPLIER().equals("")
							&& amrSDevice.getMETER_MODEL() != null && !amrSDevice.getMETER_MODEL().equals("")
							&& amrSDevice.getSERVICE_TYPE_CODE() != null && !amrSDevice.getSERVICE_TYPE_CODE().equals("")){
							//更新资产表
							if (!amrSDevice.getSTATUS().equals("2")) {
								// Asset records with a status other than "2" are updated through
								// updateByPrimaryKey with the device number.
								amAssetDevMapper.updateByPrimaryKey(amrSDevice.getDEVICE_NUM());
							}
							// A complete registration is logged as disposed (flag "Y", type "0"),
							// with the current time as its registration time.
							AmDeviceUnknowReg amDeviceUnknowReg = new AmDeviceUnknowReg();
							amDeviceUnknowReg.setId(CodeUtil.getMqCode());
							amDeviceUnknowReg.setDeviceAddr(cols[i]);
							amDeviceUnknowReg.setAssetCode(amrSDevice.getDEVICE_NUM());
							amDeviceUnknowReg.setMeterModel(amrSDevice.getMETER_MODEL());
							amDeviceUnknowReg.setMeterSupplier(amrSDevice.getSUPPLIER());
							amDeviceUnknowReg.setDiscoveryConCode(device.getDeviceNum());
							amDeviceUnknowReg.setConCode("");
							amDeviceUnknowReg.setConSupplier(device.getSupplier());
							amDeviceUnknowReg.setBranchCode(device.getBranchCode());
							amDeviceUnknowReg.setDiscoveryTime(amrRead.getReadTime());
							amDeviceUnknowReg.setDisposeFlag("Y");
							amDeviceUnknowReg.setRegType("0");
							amDeviceUnknowReg.setOpType("");
							amDeviceUnknowReg.setAbnrReason("");
							amDeviceUnknowReg.setStatus("0");
							amDeviceUnknowReg.setSchemeType(amrSDevice.getSCHEME_TYPE() == null ? "1": amrSDevice.getSCHEME_TYPE());
							amDeviceUnknowReg.setSchemeCode(amrSDevice.getSCHEME_CODE());
							amDeviceUnknowReg.setRegTime(new Date());
							amDeviceUnknowReg.setRegUser("rcoll");

							AmDeviceUnknow amDeviceUnknow = unknowMap.get(cols[i]);
							if (amDeviceUnknow != null) {
								amDeviceUnknowReg.setCardNo(amDeviceUnknow.getCardNo());
								amDeviceUnknowReg.setMeterModule(amDeviceUnknow.getMeterModule());
								amDeviceUnknowReg.setModuleIMEI(amDeviceUnknow.getModuleIMEI());
							}
							amDeviceUnknowRegMapper.insertSelective(amDeviceUnknowReg);
							//数据完整的情况下进行新增
							if(iReg.equals("4")){
								// The first new meter under a concentrator with no metering
								// numbers gets 0; otherwise each new meter gets one past the
								// previous value.
								MaxMetering = MaxMetering == null ? 0 :  MaxMetering+1;
								AmDevice amD = new AmDevice();
								ctmp = amrSDevice.getDEVICE_NUM();
								// The new device id is "CEN0" plus the last 16 characters of the
								// device number: "123456789012345678" gives
								// "CEN03456789012345678".
								if(ctmp.length() > 16){
									ctmp = ctmp.substring(ctmp.length()-16, ctmp.length());
								}
								
								amD.setId("CEN0" + ctmp);
								amD.setParentId(device.getId());

								// The meter type is loaded once and kept on device, so later
								// meters in the same list reuse it. Without one, the new meter
								// gets type "1".
								if(device.getMeterType() == null){
									device.setMeterType(amDeviceMapper.loadMeterTypeById(device.getId()));
								}

								amD.setMeterType(device.getMeterType()==null ? "1" : device.getMeterType());//电表类型
								amD.setType("0");
								amD.setVolLevel("0");
								amD.setDescription(amrSDevice.getDEVICE_NUM());
								amD.setRefCode(amrSDevice.getDEVICE_NUM());
								amD.setServiceTypeCode(amrSDevice.getSERVICE_TYPE_CODE());
								amD.setTmId(device.getTmId());
								amD.setPtct("1/1|1/1");
								amD.setBranchCode(device.getBranchCode());
								amD.setDeviceNumLen(amrSDevice.getDEVICE_NUM().length());
								amD.setDeviceNum(amrSDevice.getDEVICE_NUM());
								amD.setDeviceAddress(amrSDevice.getDEVICE_ADDRESS());
								amD.setRegDate(new Date());
								amD.setSupplier(amrSDevice.getSUPPLIER());
								amD.setCstId(device.getCstId());
								amD.setLineId(device.getLineId());
								amD.setMeteringCode(MaxMetering.toString());
								amD.setMeterModel(amrSDevice.getMETER_MODEL());
								amD.setMeterSort("3");
								amD.setImportant("Y");
								amD.setActived("Y");
								amD.setOnlines("Y");
								amD.setOnlineTime(amrRead.getReadTime());
								amD.setStatus("0");
								amD.setNwType(device.getNwType());
								amD.setNwParams(amrSDevice.getNW_PARAMS());
								amD.setCoperator("rcoll");
								amD.setCdate(new Date());
								// DEVICE_ADDRESS was set to cols[i] above, so this is the same
								// lookup the other branches make.
								AmDeviceUnknow deviceUnknow = unknowMap.get(amrSDevice.getDEVICE_ADDRESS());
								if (deviceUnknow != null) {
									amD.setCardNo(deviceUnknow.getCardNo());
									amD.setMeterModule(deviceUnknow.getMeterModule());
									amD.setMacIMEI(deviceUnknow.getModuleIMEI());
								}
								amDeviceMapper.insertSelective(amD);
							}
						
							// Outcome "6": the existing device, found by device number, is
							// attached to this concentrator and given the resolved service type.
							if(iReg.equals("6")){                                     
								//修改am_device
								AmDevice amDevice = new AmDevice();
								amDevice.setParentId(device.getId());
								amDevice.setServiceTypeCode(amrSDevice.getSERVICE_TYPE_CODE());
								amDevice.setDeviceNum(amrSDevice.getDEVICE_NUM());
								amDevice.setDeviceAddress(cols[i]);
								AmDeviceUnknow deviceUnknow = unknowMap.get(cols[i]);
								if (deviceUnknow != null) {
									amDevice.setCardNo(deviceUnknow.getCardNo());
									amDevice.setMeterModule(deviceUnknow.getMeterModule());
									amDevice.setMacIMEI(deviceUnknow.getModuleIMEI());
								}
								amDeviceMapper.updateServiceByNum(amDevice);
							}
						} else {
							//资产信息或业务类型未维护
							AmDeviceUnknowReg amDeviceUnknowReg = new AmDeviceUnknowReg();
							// Incomplete asset data is logged as an abnormal, undisposed
							// registration (flag "N", type "1", reason "1", status "1") with no
							// registration time.
							amDeviceUnknowReg.setId(CodeUtil.getMqCode());
							amDeviceUnknowReg.setDeviceAddr(cols[i]);
							amDeviceUnknowReg.setAssetCode(amrSDevice.getDEVICE_NUM());
							amDeviceUnknowReg.setMeterModel(amrSDevice.getMETER_MODEL());
							amDeviceUnknowReg.setMeterSupplier(amrSDevice.getSUPPLIER());
							amDeviceUnknowReg.setDiscoveryConCode(device.getDeviceNum());
							amDeviceUnknowReg.setConCode("");
							amDeviceUnknowReg.setConSupplier(device.getSupplier());
							amDeviceUnknowReg.setBranchCode(device.getBranchCode());
							amDeviceUnknowReg.setDiscoveryTime(amrRead.getReadTime());
							amDeviceUnknowReg.setDisposeFlag("N");
							amDeviceUnknowReg.setRegType("1");
							amDeviceUnknowReg.setOpType("");
							amDeviceUnknowReg.setAbnrReason("1");
							amDeviceUnknowReg.setStatus("1");
							amDeviceUnknowReg.setSchemeType(amrSDevice.getSCHEME_TYPE() == null ? "1" : amrSDevice.getSCHEME_TYPE());
							amDeviceUnknowReg.setSchemeCode(amrSDevice.getSCHEME_CODE());
							
							AmDeviceUnknow amDeviceUnknow = unknowMap.get(cols[i]);
							if (amDeviceUnknow != null) {
								amDeviceUnknowReg.setCardNo(amDeviceUnknow.getCardNo());
								amDeviceUnknowReg.setMeterModule(amDeviceUnknow.getMeterModule());
								amDeviceUnknowReg.setModuleIMEI(amDeviceUnknow.getModuleIMEI());
							}
							amDeviceUnknowReg.setRegUser("rcoll");
							amDeviceUnknowRegMapper.insertSelective(amDeviceUnknowReg);
						}

					}    
				} else {
					//没有自动注册，判断抄读的表在am_device有没有，没有添加到amDeviceUnknown
					List<AmDevice> amList = amDeviceMapper.selectMetersByDeviceAddress(bTmp);
					//已注册表地址列表，便于indexOf判断是否存在
					ArrayList<String> arrCmd = new ArrayList<String>();
					// Discovery-only branch, also taken for the list fields when auto-registration
					// is off. The quoted address list selects the devices already in am_device,
					// and their addresses are collected for the membership test below.
					for (AmDevice d1 : amList) {
						arrCmd.add(d1.getDeviceAddress());
					}
					
					// Unlike the auto-registration branch, new unknown rows here get no
					// TerminalCode2. Earlier unknown rows were cleared only for the two list
					// fields.
					for(i = 0; i<= cols.length-1; i++){
						//跳过已注册、为空或含EE的表地址
						if(arrCmd.indexOf(cols[i])<0
								&& !cols[i].equals("")
								&& cols[i].contains("EE")==false){
							AmDeviceUnknow amDeviceUnknow = new AmDeviceUnknow();
							amDeviceUnknow.setDeviceAddr(cols[i]);
							amDeviceUnknow.setDiscoveryTime(amrRead.getReadTime());
							amDeviceUnknow.setTerminalCode1(device.getDeviceNum());
							AmDeviceUnknow deviceUnknow = unknowMap.get(cols[i]);
							if (deviceUnknow != null) {
								amDeviceUnknow.setCardNo(deviceUnknow.getCardNo());
								amDeviceUnknow.setMeterModule(deviceUnknow.getMeterModule());
								amDeviceUnknow.setModuleIMEI(deviceUnknow.getModuleIMEI());
							}
							amDeviceUnknowMapper.insertSelective(amDeviceUnknow);
						}
					}
				}
            }
        } catch (Exception e)
        {
        	logger.error("process saveOnlineListReg error." + cmdJson.toString(), e);
        }
  }
  
  /**
   * Concatenates the hexadecimal code of each character without padding: "AB" gives "4142", and a
   * character below 0x10 contributes a single digit.
   */
  public static String strToHex(String s) { 
	    String str=""; 
	    for (int i=0;i<s.length();i++) { 
	      int ch = s.charAt(i); 
	      String s4 = Integer.toHexString(ch); 
	      str = str + s4; 
	    } 
	    return str; 
	}
    /**
     * Maps a phase code to "1", "2" or "3" by comparing the upper-cased hexadecimal text of the
     * whole string against fixed pairs; any other text gives "0".
     */
    private String getKfPhase(String sNum) 
    { 
        String sp=strToHex(sNum).toUpperCase();
        if (sp.equals("3D") || sp.equals("3E")) 
            return "1"; 
        else if (sp.equals("37") || sp.equals("38")) 
            return "2"; 
        else if (sp.equals("1F") || sp.equals("2F")) 
            return "3"; 
        else 
            return "0"; 
    }

	/**
	 * Rebuilds the routing topology of a concentrator from one route report. Each supported field
	 * format is first normalised into entries of the form
	 * "meter->parent->...->concentrator|phases|signals". The concentrator's node and path rows are
	 * then deleted and rewritten from those entries. Each meter found in am_device gets one node
	 * row and one path row naming its direct parent. Any exception aborts the rest and is only
	 * logged.
	 */
	private void savePathNode(JSONObject cmdJson, AmrDeviceCom device, AmrRead amrRead) {
        Integer iLoop,m;
	    String NowNum,signal,sPhase,bTmp,aTmp,tmpNode;
	    int i,j,k;
	    Boolean ln;
	    String[]  mList;
	    String sMeter = "";

	    try
	    {
            String[] cList = null;
            if(cmdJson.getString("file_content").contains("\r\n")){
                cList = cmdJson.getString("file_content").split("\r\n");
            } else {
                cList = cmdJson.getString("file_content").split("\n");
            }

            if (cList != null && cList.length > 1) {
                sPhase = "";
                signal = "";
                NowNum = "";
                aTmp = "";
                bTmp = "";
                sMeter = "";
                ln = false;
                iLoop = 0;
                ArrayList<String> aList = new ArrayList<String>();
                String[] bList = new String[0];
                
                // CONWG010 lines are taken as already normalised; every non-empty line, the first
                // included, is used as is.
                if(amrRead.getFieldName().equals("CONWG010")){
                    for(i = 0;i <= cList.length-1;i++){
                        if(!cList[i].equals("")){
                            aList.add(cList[i]);
                        }
                    }
                }
                
                // 01C01802 rows give the meter in column 0, the parent in column 3 and the phase
                // in column 6; a parent of "000000000000" means the concentrator. The chain is
                // followed by finding the row whose column 0 is the current parent. For meter A
                // with parent B, where B's parent is all zeros, the entry is
                // "A->B->CON|phaseA/|FF/". Signals are always "FF" in this format.
                if(amrRead.getFieldName().equals("01C01802")) {
                    for(i = 0 ;i<=cList.length-1;i++){
                        if (!cList[i].equals("")) {
                            bList = cList[i].split("\\|");
                            //解析数据源，把表信号、表上一级表地址放入到表地址作为node使用
                            if (bList.length >=8) {                               
                                aTmp = bList[0];
                                iLoop = 0;
                                sPhase = bList[6];
                                signal = "FF";
                                NowNum = bList[3];
                                if(!NowNum.equals("000000000000")){
                                    aTmp += "->" + NowNum;
                                    ln = true;
                                    iLoop = 0;
                                    // At most 50 hops are followed, so a report whose parents form
                                    // a loop cannot spin forever. The loop also ends when no other
                                    // row has the current parent as its address.
                                    while(ln && iLoop <50){
                                        ln = false;
                                        for(j = 0;j<=cList.length-1;j++){
                                            if(j != i){
                                                bList = cList[j].split("\\|");
                                                if(bList.length >=8 && bList[0].equals(NowNum)){
                                                    if(bList[3].equals("000000000000")){
                                                        break;
                                                    }else{
                                                        ln = true;
                                                        NowNum = bList[3];
                                                        aTmp += "->" + NowNum;
                                                        iLoop++;
                                                        sPhase += "/" + bList[6];
                                                        signal += "/FF";
                                                    }      
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                           
                            //数据源可能存在环形路径，层级大于50的直接过滤，不做处理
                            if(iLoop >= 50){
                                logger.info("Warning PathNode - File Content Error level>50 - " + aTmp);
                            } else if(aTmp.equals("")){
                                
                            } else {
                                aTmp += "->" + device.getDeviceAddress() + "|" + sPhase + "/|" + signal + "/";                                                            
                                aList.add(aTmp);
                            }
                        }
                    }
                }

                // WSDNTI02 rows give the meter in column 0, the parent in column 2, the signal in
                // column 3 and the phase in column 7. A parent equal to the concentrator's own
                // address ends the chain, and real signal values are collected for each hop.
                if(amrRead.getFieldName().equals("WSDNTI02")) {
                    for(i = 0;i <= cList.length-1;i++) {
                        if(!cList[i].equals("")) {
                            bList = cList[i].split("\\|");
                            //解析数据源，把表信号、表上一级表地址放入到表地址作为node使用
                            if(bList.length >= 8){
                                aTmp = bList[0];
                                iLoop = 0;
                                sPhase = bList[7];
                                signal = bList[3];
                                NowNum = bList[2];
                                if(!NowNum.equals(device.getDeviceAddress())){
                                    aTmp += "->" + NowNum;
                                    ln = true;
                                    iLoop = 0;
                                    while(ln && iLoop < 50) {
                                        ln = false;
                                        for(j = 0;j <= cList.length-1;j++){
                                            if(j != i)
                                            {
                                                bList = cList[j].split("\\|");
                                                if(bList.length >=8 && bList[0].equals(NowNum)){
                                                    if(bList[2].equals(device.getDeviceAddress())){
                                                        break;
                                                    } else{
                                                        ln = true;
                                                        NowNum = bList[2];
                                                        aTmp += "->" + NowNum;
                                                        iLoop++;
                                                        sPhase += "/" + bList[7];
                                                        signal += "/" + bList[3];
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                    
                            if (iLoop>=50) {
                                logger.info("Warning PathNode - File Content Error level>50 - " + aTmp);
                            }
                            else if (aTmp.equals("")) {
                                
                            } else {
                                aTmp += "->" + device.getDeviceAddress() + "|" + sPhase + "/|" + signal + "/";                                                            
                                aList.add(aTmp);
                            }
                        }
                    }
                }

                // KFG3TI02 rows give the address in column 1 and a phase code in column 3. Column
                // 4 holds a slash-separated list of hop row ids, where "0" stands for the
                // concentrator. Each id is resolved to an address by matching column 0 of the rows
                // after the header, so "5/0" yields "addr->addr of row 5->CON". These entries
                // carry no trailing "/" after phases and signals.
                if (amrRead.getFieldName().equals("KFG3TI02")) {
                    for (i = 0; i <= cList.length - 1; i++) {
                        if (!cList[i].equals("")) {
                            bList = cList[i].split("\\|");
                            //解析数据源，把表信号、表上一级表地址放入到表地址作为node使用
                            if (bList.length >= 5) {
                                aTmp = bList[1];
                                sPhase = getKfPhase(bList[3]);
                                signal = "FF";
                                String[] dList = bList[4].split("\\/");
                                for (k = 0; k <= dList.length - 1; k++) {
                                    bTmp = dList[k];
                                    if (!bTmp.equals("")) {
                                        if (!bTmp.equals("0")) {
                                            for (j = 1; j <= cList.length - 1; j++) {
                                                bList = cList[j].split("\\|");
                                                if (bList[0].equals(bTmp)) {
                                                    aTmp += "->" + bList[1];
                                                    sPhase += "/" + getKfPhase(bList[3]);
                                                    signal += "/FF";
                                                    break;
                                                }
                                            }
                                        } else {
                                            aTmp += "->" + device.getDeviceAddress();
                                            sPhase += "/";
                                            signal += "/FF";
                                        }
                                    }
                                }
                            }
                            if (!aTmp.equals("")) {
                                aTmp += "|" + sPhase + "|" + signal;                                                            
                                aList.add(aTmp);
                            }
                        }
                    }
                }
                
                // 解析并更新amr_device_node表和amr_device_path表
                amrDeviceNodeMapper.deleteByConID(device.getId());
                // Node rows for the concentrator id and path rows for its device number are both
                // removed before writing, so the tables hold only the latest report; a report with
                // no usable entries still clears them.
                amrDevicePathMapper.deleteByConCode(device.getDeviceNum());

                AmDevice amD = new AmDevice();
                
                mList = new String[0];
                tmpNode = "";
                
                // Only the first phase and first signal, those of the meter itself, are kept from
                // each entry. The path part is split on "->" into mList, with the meter at index
                // 0.
                for(i = 0;i <= aList.size()-1;i++){
                    Integer t;
                    if (!aList.get(i).equals("")) {
                        bTmp = aList.get(i);
                        bList = bTmp.split("\\|");
                        
                        if(bList.length >= 3){
                            mList = bList[1].split("\\/");
                            sPhase = mList[0];
                            mList = bList[2].split("\\/");
                            signal = mList[0];
                            mList = bList[0].replace("->", ">").split(">");
                            
                            aTmp = "";
                            t = 1;
                            m = -1;
                            if(mList.length>1){
                                // Walks the path from its end. The concentrator's address sets t
                                // to 2 and is skipped; the other nodes are appended, so aTmp runs
                                // from the node nearest the concentrator down to the meter, and m
                                // is their count minus one. "A->B->CON" gives aTmp "B->A", m 1,
                                // level text "01" and node level 2. "A->CON" gives "A", m 0, "00"
                                // and level 1. A lone "A" gives m -1 and "FF".
                                for(j = mList.length-1;j>=0;j--){
                                    //最后一个为电表，所以级别的数第一个从0开始数，或者最后一个从-1开始数
                                    if(mList[j].equals(device.getDeviceAddress())){
                                        t = 2;
                                    }else{
                                        m++;
                                        aTmp += "->" + mList[j];
                                    }
                                }
                                aTmp = aTmp.substring(2, aTmp.length());
                            }else if(mList.length == 1){
                                aTmp = mList[0];
                            }
                            if (m == -1) {
                                tmpNode = "FF";
                            } else {
                            	tmpNode = String.format("%02d", m);
                            }
                            
                            //存库操作                             
                            amD = amDeviceMapper.selectByDeviceAddress(mList[0]);
                            if(amD == null){
                                logger.info("Warning - Meter: " + mList[0] + " Can not found in am_Device,Unregistered or demolished.");
                            }else{//sTmp: 01:层级/路径/信号，本电表为最后一级
                                String sTmp = "01:" + tmpNode + "/" + aTmp + "/" + signal;
                                                                
                                // With "A->B->CON" and signal FF, NodePath is "01:01/B->A/FF". The
                                // concentrator id comes from the meter's own parent id, not from
                                // device.
                                AmrDeviceNode amrDNode1 = new AmrDeviceNode();
                                amrDNode1.setConId(amD.getParentId());
                                amrDNode1.setDeviceId(amD.getId());
                                amrDNode1.setDeviceNum(amD.getDeviceNum());
                                amrDNode1.setConPoint(amD.getMeasureCode().shortValue());
                                amrDNode1.setNodeLevel((m + 1) + "");
                                amrDNode1.setNodePath(sTmp);
                                amrDNode1.setRefreshTime(new Date());
                                amrDeviceNodeMapper.insertSelective(amrDNode1);

                                //电表路由关系存入
                                if(!mList[0].contains(",")){
                                    sMeter += "," + mList[0];
                                    
                                    // mList.length minus t decides the parent. "A->CON" gives 2-2
                                    // = 0 and is recorded with parent "0". "A->B->CON" gives 1, so
                                    // mList[1], B, is the parent. A lone "A" reaches "0" through
                                    // the special case. Only the comparison with "0" matters
                                    // afterwards.
                                    String sPAdd = Integer.toString(mList.length-t);
                                    if(mList.length-2 < 0 && m==-1){
                                        sPAdd = "0";//表示上级为采集器
                                    }
                                    
                                    if(sPAdd.equals("0")){
                                        if(m==-1){
                                            sPAdd = "";
                                        }
                                        AmrDevicePath amrDevicePath = new AmrDevicePath();
                                        amrDevicePath.setDeviceCode(amD.getId());
                                        amrDevicePath.setConCode(amrRead.getDeviceNum());
                                        amrDevicePath.setDeviceNum(amD.getDeviceNum());
                                        amrDevicePath.setDeviceAddress(amD.getDeviceAddress());
                                        amrDevicePath.setParentDeviceAddress("0");
                                        amrDevicePath.setLa(amD.getLa() == null ? 0.0 : amD.getLa().doubleValue());
                                        amrDevicePath.setLo(amD.getLo() == null ? 0.0 : amD.getLo().doubleValue());
                                        amrDevicePath.setDeviceSignal(signal);
                                        amrDevicePath.setPhase(sPhase);
                                        amrDevicePath.setReadTime(amrRead.getReadTime());
                                        amrDevicePathMapper.insertSelective(amrDevicePath);
                                    }                                     
                                    else{
                                        // The direct parent is looked up by address. If it is not
                                        // a registered device, only its raw address is stored and
                                        // the parent id and number stay empty.
                                        AmDevice amCON = amDeviceMapper.selectByDeviceAddress(mList[1]);
                                        AmrDevicePath amrDevicePath = new AmrDevicePath();
                                        amrDevicePath.setDeviceCode(amD.getId());
                                        amrDevicePath.setConCode(amrRead.getDeviceNum());
                                        amrDevicePath.setDeviceNum(amD.getDeviceNum());
                                        amrDevicePath.setDeviceAddress(amD.getDeviceAddress());
                                        if(amCON == null){
                                            amrDevicePath.setParentDeviceAddress(mList[1]);
                                        }else{
                                            amrDevicePath.setParentCode(amCON.getId());
                                            amrDevicePath.setParentNum(amCON.getDeviceNum());
                                            amrDevicePath.setParentDeviceAddress(amCON.getDeviceAddress());
                                        }
                                        amrDevicePath.setLa(amD.getLa() == null ? 0.0 : amD.getLa().doubleValue());
                                        amrDevicePath.setLo(amD.getLo() == null ? 0.0 : amD.getLo().doubleValue());
                                        amrDevicePath.setDeviceSignal(signal);
                                        amrDevicePath.setPhase(sPhase);
                                        amrDevicePath.setReadTime(amrRead.getReadTime());
                                        amrDevicePathMapper.insertSelective(amrDevicePath);
                                    }
                                }
                            }
                            
                        }
                        
                    }
                            
                }

            }
        } catch (Exception e) {
        	logger.error("process savePathNode error.", e);
        }
  }

	/**
	 * Returns stime plus expire minutes. If stime fails to parse, the current time is used
	 * instead, and a blank or null expire adds nothing. expire is parsed as a short, so it must be
	 * a whole number from -32768 to 32767; anything else throws to the caller. A start of 10:00:00
	 * with expire "30" gives 10:30:00.
	 */
	private Date getInvalidDate(String stime, String expire) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		Date expiredate = cal.getTime();
		try {
			expiredate = sd.parse(stime);
		} catch (ParseException e) {
			logger.error("", e);
		}
		if (expire != null && !"".equals(expire)) {
			cal.setTime(expiredate);
			cal.add(Calendar.MINUTE, Short.parseShort(expire));
			expiredate = cal.getTime();
		}
		return expiredate;
	}

	/**
	 * Stores the main reading for a successful non-write result, then hands file_content to the
	 * matching parser. The record list created here is shared with that parser, so a row repeating
	 * the main reading's time, device and field is not inserted again.
	 */
	private void saveToAmrRead(JSONObject cmdJson) throws Exception {
		// Must run first: it rewrites column codes in file_content, and the parsers here and the
		// later handlers in execute read the rewritten text from cmdJson.
		veeProcess(cmdJson);

		List<String> record = new ArrayList<String>();
		JSONObject devJson = cmdJson.getJSONObject("dev");
		String field = cmdJson.getString("field");
		String cmdCode = cmdJson.getString("code");
		AmrRead amrRead = new AmrRead();
		amrRead.setReadTime(DateUtil.stringToDate(cmdJson.getString("rtime"), "yyyy-MM-dd HH:mm:ss"));
		amrRead.setDeviceCode(devJson.getString("id"));
		amrRead.setFieldName(field);
		amrRead.setCmdCode(cmdCode);
		AmrDeviceCom device;
		device = amrDeviceComMapper.loadDeviceComEx(devJson.getString("addr"));				
		// An address with no device record ends processing before ptct_value is set and before any
		// parser runs.
		if (device == null) {
			return;
		}
		amrRead.setDeviceNum(device.getDeviceNum());
		Short iPTCTFlag = this.getFieldPTCTFlag(cmdJson.getString("field"));
		String resultValue = "";
		String ptctValue = "";
		// Flag-4 fields carry two values as "display/real" after "=". Data "X=12.5/250" stores
		// 12.5 as the field value and 250 as the real value. A value without "/" is logged and the
		// reading dropped.
		if (iPTCTFlag.toString().equals("4")) {
			String[] v = cmdJson.getString("data").split("=")[1].split("\\/");
			if (v.length < 2) {
				logger.error(cmdJson.getString("field") + "ptctflag is 4, but data is wrong: "+ cmdJson.getString("data"));
				return;
			}
			resultValue = v[0];//用于显示
			ptctValue = v[1];
		} else if ("Y".equals(ptct)) {
			Short fieldPTCTFlag = this.getFieldPTCTFlag(cmdJson.getString("field"));
			String[] v = AmiUtil.getPtctValueEx(fieldPTCTFlag, cmdJson.getString("data"));
			resultValue = v[0];//用于显示
			ptctValue = AmiUtil.getPtctValue(devJson.getString("ptct"), v[1], fieldPTCTFlag);
		}else {
			String[] v = AmiUtil.getPtctValueEx(this.getFieldPTCTFlag(cmdJson.getString("field")),cmdJson.getString("data"));
			resultValue = v[0];//用于显示
			ptctValue = v[1];
		}
		amrRead.setFieldValue(resultValue);
		amrRead.setRealValue(ptctValue);
		// Read later by saveToAmrDeviceFields in execute.
		cmdJson.put("ptct_value", ptctValue);
		amrRead.setStartTime(DateUtil.stringToDate(cmdJson.getString("stime"), "yyyy-MM-dd HH:mm:ss"));
		amrRead.setFinishTime(DateUtil.stringToDate(cmdJson.getString("etime"), "yyyy-MM-dd HH:mm:ss"));
		String dataSource = AmiUtil.checkDataSource(cmdJson.getString("cmd_type"));
		amrRead.setDataSource(dataSource);
		String dataType = AmiUtil.checkDataType(field);
		amrRead.setDataType(dataType);
		String agentCode = AmiUtil.checkOperator(cmdJson.getString("cmd_type"));
		amrRead.setAgentCode(agentCode);
		amrRead.setCoperator(cmdJson.getString("operator") == null ? "system" : cmdJson.getString("operator"));
		amrRead.setCdate(new Date());
		amrRead.setIsUploaded("0");

			//保存需量数据到AMR_READ_MD表
		if("04000006,04001006,04002006,04003006,04004006,04030006,04031006,04032006,04033006,04034006,04040006,04041006,04042006,04043006,04044006,04050006,04051006,04052006,04053006,04054006,04060006,04061006,04062006,04063006,04064006,04000006_P,04001006_P,04002006_P,04003006_P,04004006_P,04030006_P,04031006_P,04032006_P,04033006_P,04034006_P,04040006_P,04041006_P,04042006_P,04043006_P,04044006_P,04050006_P,04051006_P,04052006_P,04053006_P,04054006_P,04060006_P,04061006_P,04062006_P,04063006_P,04064006_P,04000006_TIME,04001006_TIME,04002006_TIME,04003006_TIME,04004006_TIME,04030006_TIME,04031006_TIME,04032006_TIME,04033006_TIME,04034006_TIME,04040006_TIME,04041006_TIME,04042006_TIME,04043006_TIME,04044006_TIME,04050006_TIME,04051006_TIME,04052006_TIME,04053006_TIME,04054006_TIME,04060006_TIME,04061006_TIME,04062006_TIME,04063006_TIME,04064006_TIME".contains(field.substring(0, 5) + "0" + field.subSequence(6, 8))) {
			// The test key is the field with its sixth character set to "0", so "04001206" is
			// tested as "04001006"; contains on the joined list also matches substrings. Matching
			// fields are written to AMR_READ_MD at once, and InsertMDRead uses the replaced digit
			// as a month offset.
			InsertMDRead("1",amrRead,device,"0","");
		}

		// A reading timed in the year 2000 is neither inserted nor forwarded. Otherwise its key is
		// added to record, so the parser below will not repeat it.
		if (isInsert(record, amrRead)) {
			amrRead.setFuuid(CodeUtil.getReadCode());
			amrReadMapper.insertSelective(amrRead);
			
			if ("01208002".equals(field)){
				AmDevice paramDevice = new AmDevice();
				paramDevice.setId(devJson.getString("id"));
				// For 01208002, an 8-character value stores its fifth character as relay status:
				// "00001000" gives "1". Other lengths leave the status unchanged.
				if (resultValue.length()==8) {
					paramDevice.setRelayStatus(resultValue.substring(4, 5));					
					amDeviceMapper.updateByPrimaryKeySelective(paramDevice);
				}
			}
			
			String data = cmdJson.getString("data");
			String[] dataArray = data.split("=");
			// The value part after "=" is forwarded; data without "=" is forwarded whole.
			if (dataArray.length >= 2) {
				data = dataArray[1];
			}
			
			sendCmdProxy.send0112(field, devJson.getString("addr"), field, dataType, cmdJson.getString("etime"), 
					data, cmdCode, "0", "0");
		}
		
		// Only the first matching type is parsed. The parsers reuse amrRead and overwrite its
		// field, value and time for each row.
		if (AmiUtil.isConField(field)) {
			analysisConToRead(record, amrRead, cmdJson);
		} else if (AmiUtil.isProfileField(field)) {
				if(AmiUtil.isMeterPower(field)) {
					this.analysisProfileToMeterReadP(record,device, amrRead, cmdJson);
				}else {
					this.analysisProfileToRead(record,device, amrRead, cmdJson);
				}
		} else if (AmiUtil.isOnlineListRegField(field)) {
			this.saveOnlineListReg(cmdJson, device, amrRead);
		} else if (AmiUtil.isPathNodeField(field)) {
			this.savePathNode(cmdJson, device, amrRead);
		}
	}

	/**
	 * Parses a meter power profile into the wide AMR_READ_* tables instead of single readings.
	 * Headers other than the time column and the address column are collected into sLineTitle
	 * after "DCODE|DNUM|METER_MODEL|08000002". Each data row becomes
	 * "id|num|model|time|value/real|..." in the same column order, and SetReadTables pairs the
	 * values with the header by position. MD fields build up one SQL text that is executed once
	 * after all rows.
	 */
	private void analysisProfileToMeterReadP(List<String> record, AmrDeviceCom device, AmrRead amrRead,
			JSONObject cmdJson) {
		int i, j;
		String cols[], titles[], aLine, mdSQL;
		String iOperator = amrRead.getCoperator();

		String[] rows = null;
		if (cmdJson.getString("file_content").contains("\r\n")) {
			rows = cmdJson.getString("file_content").split("\r\n");
		} else {
			rows = cmdJson.getString("file_content").split("\n");
		}

		if (rows != null && rows.length > 1) {
			titles = rows[0].split("\\|");
			Short[] titleFlag = new Short[titles.length];
			String sLineTitle = "DCODE|DNUM|METER_MODEL|08000002";
			AmrDeviceCom device1 = device;

			List<String> aTextContent = new ArrayList<>();
			aLine = "1";
			mdSQL = "";
			for (i = 0; i < titles.length; i++) {
				if (titles[i].equals("08000002") == false) {
					titleFlag[i] = getFieldFlag(titles[i]);
					if (titles[i].equals("01101402") == false && titles[i].equals("KFCLDN02") == false) {
						//标志为4的字段: 末位4改为2, 末位9改为6
						if (titleFlag[i].toString().equals("4")) {
							// The rename changes only the header stored in sLineTitle and used for
							// readings; titleFlag keeps the flag looked up under the original
							// code.
							String iW = titles[i].substring(7);
							if (iW.equals("4")) {
								titles[i] = titles[i].substring(0, 7) + "2";
							} else if (iW.equals("9")) {
								titles[i] = titles[i].substring(0, 7) + "6";
							}
						}
						// The time and address columns skipped here are also left out of each data
						// line below. Adding a column to one side only would shift every value
						// against its header.
						sLineTitle += "|" + titles[i];
					}
				}
			}

			// Rows are skipped when their column count differs from the header, and every row is
			// skipped when there is no time column.
			Integer timeIndex = ArrayUtils.indexOf(titles, "08000002");
			for (i = 1; i <= rows.length - 1; i++) {
				try {
					cols = rows[i].split("\\|");
					if (cols.length != titles.length || timeIndex < 0) {
						continue;
					}
					//取日冻结等结果中的时间字段
					amrRead.setReadTime(DateUtil.stringToDate(cols[timeIndex], "yyyy-MM-dd HH:mm:ss"));

					aLine = "";
					for (j = 0; j <= cols.length - 1; j++) {
						try {
							// A non-empty first column switches the device from this row onward;
							// an empty one keeps the previous row's device.
							if (j == 0 && (titles[0].equals("01101402") || titles[0].equals("KFCLDN02"))) {
								if (!cols[0].equals("")) {
									device1 = null;
									device1 = amrDeviceComMapper.loadDeviceComEx(cols[0]);
								}
							} else if (!titles[j].equals("08000002") && device1 != null) {
								// Flag-4 cells hold "display/real" and are split. Other cells use
								// the same text for both, so "7" goes into the line as "7/7" and
								// "12.5/250" as "12.5/250".
								String[] pL = cols[j].split("\\/");
								String sPTCTValue = cols[j];
								if (titleFlag[j].toString().equals("4") && pL.length > 1) {
									sPTCTValue = pL[1];
									cols[j] = pL[0];
								}
								aLine += "|" + cols[j] + "/" + sPTCTValue;
								// Fields unknown to AMR_FIELDS (-1) still go into the wide-table
								// line but are neither checked for MD nor forwarded. No single
								// readings are inserted into amr_read here; isInsert only decides
								// whether the 0112 message is sent.
								if (titleFlag[j]!= -1) {
									amrRead.setDeviceCode(device1.getId());
									amrRead.setDeviceNum(device1.getDeviceNum());
									amrRead.setFieldName(titles[j]);
									amrRead.setFieldValue(cols[j]);
									amrRead.setRealValue(sPTCTValue);
									amrRead.setCdate(new Date());

									// 需量字段生成AMR_READ_MD的SQL
									String field = amrRead.getFieldName();
									if ("04000006,04001006,04002006,04003006,04004006,04030006,04031006,04032006,04033006,04034006,04040006,04041006,04042006,04043006,04044006,04050006,04051006,04052006,04053006,04054006,04060006,04061006,04062006,04063006,04064006,04000006_P,04001006_P,04002006_P,04003006_P,04004006_P,04030006_P,04031006_P,04032006_P,04033006_P,04034006_P,04040006_P,04041006_P,04042006_P,04043006_P,04044006_P,04050006_P,04051006_P,04052006_P,04053006_P,04054006_P,04060006_P,04061006_P,04062006_P,04063006_P,04064006_P,04000006_TIME,04001006_TIME,04002006_TIME,04003006_TIME,04004006_TIME,04030006_TIME,04031006_TIME,04032006_TIME,04033006_TIME,04034006_TIME,04040006_TIME,04041006_TIME,04042006_TIME,04043006_TIME,04044006_TIME,04050006_TIME,04051006_TIME,04052006_TIME,04053006_TIME,04054006_TIME,04060006_TIME,04061006_TIME,04062006_TIME,04063006_TIME,04064006_TIME".contains(field.substring(0,5)+"0"+field.subSequence(6,8))) {
										 mdSQL = this.InsertMDRead("0",amrRead, device1, "1", mdSQL);
									}

									if (isInsert(record, amrRead)) {
											sendCmdProxy.send0112(titles[j],device1.getDeviceAddress(), amrRead.getFieldName(), amrRead.getDataType(), cols[timeIndex],
													amrRead.getFieldValue(), amrRead.getCmdCode(), "0", "0");
									}
								}
							}
							
						} catch (Exception e) {
							logger.error("process profile error." + cmdJson.toString(), e);
						}
						
					}

					// The prefix supplies DCODE, DNUM, METER_MODEL and the raw time, matching the
					// first four header entries.
					aLine = device1.getId() + "|"+ device1.getDeviceNum() +"|" + device1.getMeterModel() + "|" + cols[timeIndex] + aLine;
				
				} catch (Exception e) {
					logger.error("process profile error." + cmdJson.toString(), e);
				}
				aTextContent.add(aLine);
			}
			
			if (mdSQL.equals("") == false) {
				logger.error("AMR_READ_MD_SQL:" + mdSQL);
				execSql.execSQL(mdSQL);
			}
			if (aTextContent.size() > 0) {
				this.SetReadTables(sLineTitle, aTextContent, iOperator);
			}
		}
	}
	
	//生成AMR_READ_MD的SQL, aType为1时返回拼接后的SQL, 否则直接执行
	private String InsertMDRead(String dataType, AmrRead amrRead, AmrDeviceCom device, String aType, String aSQL)
	{
		// The field value must be "value;maxTime", and the real value starts with its own value
		// before ";". A maxTime of "2000-00-00 00:00:00" leaves aSQL unchanged. dataType "0" keys
		// the row by the read time; any other value keys it by the first day of the month j months
		// earlier, where j is the sixth character of the field. Field "04001206" maps to column
		// MD_T1 with j 2. Any error is logged and aSQL returned as given.
		List<String> arrCmdList;
		String AllFields,sKeys,sCMD,UpdateFields,InsertValue;
		int j;
		String MaxTime,fValue,pTCTValue,InsertValue1,rSQL,DTime,CDATE;
		Date d;
		int iPosition;
		 AllFields = "";
		 sKeys = "DATA_TIME,DEVICE_CODE,DATE_TYPE";
		 UpdateFields = "";
		 InsertValue = "";
		 rSQL = aSQL;
		 iPosition = 0;
		try
		{
			 MaxTime = amrRead.getFieldValue().split(";")[1];
			if (MaxTime.equals("2000-00-00 00:00:00"))
			{
				return aSQL;
			}
			 j = Integer.valueOf(amrRead.getFieldName().substring(5, 6));
			 fValue = amrRead.getFieldValue().split(";")[0];
			 pTCTValue = amrRead.getRealValue().split(";")[0];
			 sCMD = amrRead.getFieldName().substring(0, 5) + "0" + amrRead.getFieldName().substring(6, 8);
			 d= DateUtil.rollByMonth(amrRead.getReadTime(), -j);
			DTime = "";
			if (dataType.equals("0"))
			{
				DTime = DateUtil.dateToString(amrRead.getReadTime(),"yyyy-MM-dd HH:mm:ss");
			}
			else
			{
				DTime = new SimpleDateFormat("yyyy-MM").format(d)+"-01 00:00:00";
			}
			 CDATE = SqlUtil.SQLDTFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),dbType.getDbType());
			String[] FCMDList1="04000006,04001006,04002006,04003006,04004006,04030006,04031006,04032006,04033006,04034006,04040006,04041006,04042006,04043006,04044006,04050006,04051006,04052006,04053006,04054006,04060006,04061006,04062006,04063006,04064006,04000006_P,04001006_P,04002006_P,04003006_P,04004006_P,04030006_P,04031006_P,04032006_P,04033006_P,04034006_P,04040006_P,04041006_P,04042006_P,04043006_P,04044006_P,04050006_P,04051006_P,04052006_P,04053006_P,04054006_P,04060006_P,04061006_P,04062006_P,04063006_P,04064006_P,04000006_TIME,04001006_TIME,04002006_TIME,04003006_TIME,04004006_TIME,04030006_TIME,04031006_TIME,04032006_TIME,04033006_TIME,04034006_TIME,04040006_TIME,04041006_TIME,04042006_TIME,04043006_TIME,04044006_TIME,04050006_TIME,04051006_TIME,04052006_TIME,04053006_TIME,04054006_TIME,04060006_TIME,04061006_TIME,04062006_TIME,04063006_TIME,04064006_TIME".split(",");
			String[] FList1="MD,MD_T1,MD_T2,MD_T3,MD_T4,MD_PA,MD_PA_T1,MD_PA_T2,MD_PA_T3,MD_PA_T4,MD_RA,MD_RA_T1,MD_RA_T2,MD_RA_T3,MD_RA_T4,MD_PR,MD_PR_T1,MD_PR_T2,MD_PR_T3,MD_PR_T4,MD_RR,MD_RR_T1,MD_RR_T2,MD_RR_T3,MD_RR_T4,MD_PTCT,MD_T1_PTCT,MD_T2_PTCT,MD_T3_PTCT,MD_T4_PTCT,MD_PA_PTCT,MD_PA_T1_PTCT,MD_PA_T2_PTCT,MD_PA_T3_PTCT,MD_PA_T4_PTCT,MD_RA_PTCT,MD_RA_T1_PTCT,MD_RA_T2_PTCT,MD_RA_T3_PTCT,MD_RA_T4_PTCT,MD_PR_PTCT,MD_PR_T1_PTCT,MD_PR_T2_PTCT,MD_PR_T3_PTCT,MD_PR_T4_PTCT,MD_RR_PTCT,MD_RR_T1_PTCT,MD_RR_T2_PTCT,MD_RR_T3_PTCT,MD_RR_T4_PTCT,MD_TIME,MD_T1_TIME,MD_T2_TIME,MD_T3_TIME,MD_T4_TIME,MD_PA_TIME,MD_PA_T1_TIME,MD_PA_T2_TIME,MD_PA_T3_TIME,MD_PA_T4_TIME,MD_RA_TIME,MD_RA_T1_TIME,MD_RA_T2_TIME,MD_RA_T3_TIME,MD_RA_T4_TIME,MD_PR_TIME,MD_PR_T1_TIME,MD_PR_T2_TIME,MD_PR_T3_TIME,MD_PR_T4_TIME,MD_RR_TIME,MD_RR_T1_TIME,MD_RR_T2_TIME,MD_RR_T3_TIME,MD_RR_T4_TIME".split(",");
				
				arrCmdList = Arrays.asList(FCMDList1);
				if (arrCmdList.indexOf(sCMD)>=0)
				{
					iPosition = arrCmdList.indexOf(sCMD);
					// Each MD code writes three columns: "04001006" fills MD_T1, MD_T1_PTCT and
					// MD_T1_TIME with the value, the real value and the max time.
					UpdateFields= FList1[iPosition] + "," + FList1[iPosition] + "_PTCT," + FList1[iPosition] + "_TIME";
					InsertValue = fValue + "," + pTCTValue + "," + SqlUtil.SQLDTFormat(MaxTime,dbType.getDbType());                    
				}			
			
			if (UpdateFields.equals("") == false)
			{
				AllFields = "DATA_TIME,DEVICE_CODE,DATE_TYPE,DEVICE_NUM,METER_MODEL," + UpdateFields + ",OPERATOR,CDATE";
				InsertValue = "'" + amrRead.getDeviceCode() + "'" + ",'" + dataType + "',"+ "'" + device.getDeviceNum() + "','" + device.getMeterModel() + "'," + InsertValue + ",'" + amrRead.getCoperator() + "'";
				InsertValue1 = SqlUtil.SQLDTFormat(DTime,dbType.getDbType()) + "," + InsertValue + "," + CDATE;
				// The statement is keyed on DATA_TIME, DEVICE_CODE and DATE_TYPE. The previous
				// text aSQL is handed to ConnSQLBIU and its return replaces it, so callers thread
				// the accumulated SQL through successive calls.
				rSQL = SqlUtil.ConnSQLBIU(dbType.getDbType(), AllFields, sKeys, "AMR_READ_MD",UpdateFields, InsertValue1, aSQL);
			}
			
			if (rSQL.equals(""))
			{
				return "";
			}
			else
			{
				// aType "1" returns the text for the caller to run later; any other value runs it
				// now and returns "".
				if (aType.equals("1"))
				{
					return rSQL;
				}
				else
				{
					logger.info(rSQL);
					execSql.execSQL(rSQL);
					return "";
				}
			}
		}
		catch (Exception e)
		{
			logger.error("",e);
		}
		return aSQL;
	}
	
	/**
	 * Builds the statement text for one wide table from one data line. sTmp lists the field codes
	 * the table accepts, and fTmp lists the matching column names at the same positions. Each
	 * header in TList found in sTmp takes the value pair at the same position of DListLine. The
	 * previous text rSQL goes to ConnSQLBIU, so SetReadTables accumulates one text per table
	 * across rows.
	 */
	private String ESQL(String aTable, String rSQL, String DCODE, String DNUM, String METER_MODEL,String COPERATOR, String DTIME, String CDATE, String[] TList, String DListLine, String iOperator){
		String[] VList;
		String[] ValueList;
		int m, iPosition;
		String[] FCMDList, FList;
		List<String> arrCmdList;
		String AllFields, sKeys, UpdateFields, InsertValue, sTmp, fTmp;
		AllFields = "";
		sKeys = "DATA_TIME,DEVICE_CODE";
		UpdateFields = "";
		InsertValue = "";
		m = 0;
		iPosition = 0;
		sTmp = "";
		fTmp = "";
		if (aTable.equals("AMR_READ_KWH")) {
			sTmp = "03000002,03100002,03200002,03300002,03030002,03130002,03230002,03330002,03050002,03150002,03250002,03350002,03040002,03140002,03240002,03340002,03060002,03160002,03260002,03360002,03070002,03080002,03090002,030A0002,03000002_P,03100002_P,03200002_P,03300002_P,03030002_P,03130002_P,03230002_P,03330002_P,03050002_P,03150002_P,03250002_P,03350002_P,03040002_P,03140002_P,03240002_P,03340002_P,03060002_P,03160002_P,03260002_P,03360002_P,03070002_P,03080002_P,03090002_P,030A0002_P";
			fTmp = "KWH,KWH_A,KWH_B,KWH_C,KWH_PA,KWH_PAA,KWH_PAB,KWH_PAC,KWH_PR,KWH_PRA,KWH_PRB,KWH_PRC,KWH_RA,KWH_RAA,KWH_RAB,KWH_RAC,KWH_RR,KWH_RRA,KWH_RRB,KWH_RRC,03070002,03080002,03090002,030A0002,KWH_PTCT,KWH_A_PTCT,KWH_B_PTCT,KWH_C_PTCT,KWH_PA_PTCT,KWH_PAA_PTCT,KWH_PAB_PTCT,KWH_PAC_PTCT,KWH_PR_PTCT,KWH_PRA_PTCT,KWH_PRB_PTCT,KWH_PRC_PTCT,KWH_RA_PTCT,KWH_RAA_PTCT,KWH_RAB_PTCT,KWH_RAC_PTCT,KWH_RR_PTCT,KWH_RRA_PTCT,KWH_RRB_PTCT,KWH_RRC_PTCT,03070002_PTCT,03080002_PTCT,03090002_PTCT,030A0002_PTCT";
			// dealWith04 edits TList in place. SetReadTables passes the same array for every table
			// and row, so the codes are rewritten on the first call and stay rewritten for all
			// later ones, including AMR_READ_MD, which does not call it.
			dealWith04(TList);
		} else if (aTable.equals("AMR_READ_U")) {
			sTmp = "03471002,03471102,03471202,03471302,03461102,03461202,03461302,03431102,03431202,03431302,03471402,03471002_P,03471102_P,03471202_P,03471302_P,03461102_P,03461202_P,03461302_P,03431102_P,03431202_P,03431302_P,03471402_P,03451002,03451402,03461002,03461402,03431002,03431402,03451102,03451202,03451302,03451002_P,03451402_P,03461002_P,03461402_P,03431002_P,03431402_P,03451102_P,03451202_P,03451302_P";
			fTmp = "U,UA,UB,UC,UA_MAX,UB_MAX,UC_MAX,UA_MIN,UB_MIN,UC_MIN,UN,U_PTCT,UA_PTCT,UB_PTCT,UC_PTCT,UA_MAX_PTCT,UB_MAX_PTCT,UC_MAX_PTCT,UA_MIN_PTCT,UB_MIN_PTCT,UC_MIN_PTCT,UN_PTCT,U_AVE,UN_AVE,U_MAX,UN_MAX,U_MIN,UN_MIN,UA_AVE,UB_AVE,UC_AVE,U_AVE_PTCT,UN_AVE_PTCT,U_MAX_PTCT,UN_MAX_PTCT,U_MIN_PTCT,UN_MIN_PTCT,UA_AVE_PTCT,UB_AVE_PTCT,UC_AVE_PTCT";
			dealWith04(TList);       
		} else if (aTable.equals("AMR_READ_I")) {
			sTmp = "03470002,03470102,03470202,03470302,03460102,03460202,03460302,03430102,03430202,03430302,03470402,03470002_P,03470102_P,03470202_P,03470302_P,03460102_P,03460202_P,03460302_P,03430102_P,03430202_P,03430302_P,03470402_P,03450002,03450402,03460002,03460402,03430002,03430402,03450102,03450202,03450302,03450002_P,03450402_P,03460002_P,03460402_P,03430002_P,03430402_P,03450102_P,03450202_P,03450302_P";
			fTmp = "I,IA,IB,IC,IA_MAX,IB_MAX,IC_MAX,IA_MIN,IB_MIN,IC_MIN,I0,I_PTCT,IA_PTCT,IB_PTCT,IC_PTCT,IA_MAX_PTCT,IB_MAX_PTCT,IC_MAX_PTCT,IA_MIN_PTCT,IB_MIN_PTCT,IC_MIN_PTCT,I0_PTCT,I_AVE,IN_AVE,I_MAX,IN_MAX,I_MIN,IN_MIN,IA_AVE,IB_AVE,IC_AVE,I_AVE_PTCT,IN_AVE_PTCT,I_MAX_PTCT,IN_MAX_PTCT,I_MIN_PTCT,IN_MIN_PTCT,IA_AVE_PTCT,IB_AVE_PTCT,IC_AVE_PTCT";
			dealWith04(TList);
		} else if (aTable.equals("AMR_READ_MD")) {
			sTmp = "04000006,04001006,04002006,04003006,04004006,04030006,04031006,04032006,04033006,04034006,04040006,04041006,04042006,04043006,04044006,04050006,04051006,04052006,04053006,04054006,04060006,04061006,04062006,04063006,04064006,04000006_P,04001006_P,04002006_P,04003006_P,04004006_P,04030006_P,04031006_P,04032006_P,04033006_P,04034006_P,04040006_P,04041006_P,04042006_P,04043006_P,04044006_P,04050006_P,04051006_P,04052006_P,04053006_P,04054006_P,04060006_P,04061006_P,04062006_P,04063006_P,04064006_P,04000006_TIME,04001006_TIME,04002006_TIME,04003006_TIME,04004006_TIME,04030006_TIME,04031006_TIME,04032006_TIME,04033006_TIME,04034006_TIME,04040006_TIME,04041006_TIME,04042006_TIME,04043006_TIME,04044006_TIME,04050006_TIME,04051006_TIME,04052006_TIME,04053006_TIME,04054006_TIME,04060006_TIME,04061006_TIME,04062006_TIME,04063006_TIME,04064006_TIME";
			fTmp = "MD,MD_T1,MD_T2,MD_T3,MD_T4,MD_PA,MD_PA_T1,MD_PA_T2,MD_PA_T3,MD_PA_T4,MD_RA,MD_RA_T1,MD_RA_T2,MD_RA_T3,MD_RA_T4,MD_PR,MD_PR_T1,MD_PR_T2,MD_PR_T3,MD_PR_T4,MD_RR,MD_RR_T1,MD_RR_T2,MD_RR_T3,MD_RR_T4,MD_PTCT,MD_T1_PTCT,MD_T2_PTCT,MD_T3_PTCT,MD_T4_PTCT,MD_PA_PTCT,MD_PA_T1_PTCT,MD_PA_T2_PTCT,MD_PA_T3_PTCT,MD_PA_T4_PTCT,MD_RA_PTCT,MD_RA_T1_PTCT,MD_RA_T2_PTCT,MD_RA_T3_PTCT,MD_RA_T4_PTCT,MD_PR_PTCT,MD_PR_T1_PTCT,MD_PR_T2_PTCT,MD_PR_T3_PTCT,MD_PR_T4_PTCT,MD_RR_PTCT,MD_RR_T1_PTCT,MD_RR_T2_PTCT,MD_RR_T3_PTCT,MD_RR_T4_PTCT,MD_TIME,MD_T1_TIME,MD_T2_TIME,MD_T3_TIME,MD_T4_TIME,MD_PA_TIME,MD_PA_T1_TIME,MD_PA_T2_TIME,MD_PA_T3_TIME,MD_PA_T4_TIME,MD_RA_TIME,MD_RA_T1_TIME,MD_RA_T2_TIME,MD_RA_T3_TIME,MD_RA_T4_TIME,MD_PR_TIME,MD_PR_T1_TIME,MD_PR_T2_TIME,MD_PR_T3_TIME,MD_PR_T4_TIME,MD_RR_TIME,MD_RR_T1_TIME,MD_RR_T2_TIME,MD_RR_T3_TIME,MD_RR_T4_TIME";
		} else if (aTable.equals("AMR_READ_P")) {
			//有功分为PA,PAA,PAB,PAC,PR,PRA,PRB,PRC,RA,RAA,RAB,RAC,RR,RRA,RRB,RRC
			//视在功率 PS,PSA,PSB,PSC,RS,RSA,RSB,RSC
			//有功平均 PA_AVE,PA_MAX,PA_MIN,RA_AVE,RA_MAX,RA_MIN,PR_AVE,PR_MAX,PR_MIN,RR_AVE,RR_MAX,RR_MIN
			sTmp = "03474002,03474102,03474202,03474302,03476002,03476102,03476202,03476302,03475002,03475102,03475202,03475302,03477002,03477102,03477202,03477302,03478002,03478102,03478202,03478302,03479002,03479102,03479202,03479302,03474002_P,03474102_P,03474202_P,03474302_P,03476002_P,03476102_P,03476202_P,03476302_P,03475002_P,03475102_P,03475202_P,03475302_P,03477002_P,03477102_P,03477202_P,03477302_P,03478002_P,03478102_P,03478202_P,03478302_P,03479002_P,03479102_P,03479202_P,03479302_P,03454002,03464002,03434002,03455002,03465002,03435002,03456002,03466002,03436002,03457002,03467002,03437002,03474902,03454002_P,03464002_P,03434002_P,03455002_P,03465002_P,03435002_P,03456002_P,03466002_P,03436002_P,03457002_P,03467002_P,03437002_P,03474902_P";
			fTmp = "PA,PAA,PAB,PAC,PR,PRA,PRB,PRC,RA,RAA,RAB,RAC,RR,RRA,RRB,RRC,PS,PSA,PSB,PSC,RS,RSA,RSB,RSC,PA_PTCT,PAA_PTCT,PAB_PTCT,PAC_PTCT,PR_PTCT,PRA_PTCT,PRB_PTCT,PRC_PTCT,RA_PTCT,RAA_PTCT,RAB_PTCT,RAC_PTCT,RR_PTCT,RRA_PTCT,RRB_PTCT,RRC_PTCT,PS_PTCT,PSA_PTCT,PSB_PTCT,PSC_PTCT,RS_PTCT,RSA_PTCT,RSB_PTCT,RSC_PTCT,PA_AVE,PA_MAX,PA_MIN,RA_AVE,RA_MAX,RA_MIN,PR_AVE,PR_MAX,PR_MIN,RR_AVE,RR_MAX,RR_MIN,03474902,PA_AVE_PTCT,PA_MAX_PTCT,PA_MIN_PTCT,RA_AVE_PTCT,RA_MAX_PTCT,RA_MIN_PTCT,PR_AVE_PTCT,PR_MAX_PTCT,PR_MIN_PTCT,RR_AVE_PTCT,RR_MAX_PTCT,RR_MIN_PTCT,03474902_PTCT";
			dealWith04(TList);
		} else if (aTable.equals("AMR_READ_PF")) {
			sTmp = "03472002,03472102,03472202,03472302,03472002_P,03472102_P,03472202_P,03472302_P,03452102,03452202,03452302,03452002,03462102,03462202,03462302,03462002,03432102,03432202,03432302,03432002,03452102_P,03452202_P,03452302_P,03452002_P,03462102_P,03462202_P,03462302_P,03462002_P,03432102_P,03432202_P,03432302_P,03432002_P";
			fTmp = "PF,PFA,PFB,PFC,PF_PTCT,PFA_PTCT,PFB_PTCT,PFC_PTCT,PFA_AVE,PFB_AVE,PFC_AVE,PF_AVE,PFA_MAX,PFB_MAX,PFC_MAX,PF_MAX,PFA_MIN,PFB_MIN,PFC_MIN,PF_MIN,PFA_AVE_PTCT,PFB_AVE_PTCT,PFC_AVE_PTCT,PF_AVE_PTCT,PFA_MAX_PTCT,PFB_MAX_PTCT,PFC_MAX_PTCT,PF_MAX_PTCT,PFA_MIN_PTCT,PFB_MIN_PTCT,PFC_MIN_PTCT,PF_MIN_PTCT";
			dealWith04(TList);
		} else if (aTable.equals("AMR_READ_F")) {
			//频率
			sTmp = "03473002,03473102,03473202,03473302,03473002_P,03473102_P,03473202_P,03473302_P,03453002,03453102,03453202,03453302,03463002,03463102,03463202,03463302,03433002,03433102,03433202,03433302,03453002_P,03453102_P,03453202_P,03453302_P,03463002_P,03463102_P,03463202_P,03463302_P,03433002_P,03433102_P,03433202_P,03433302_P";
			fTmp = "F,FA,FB,FC,F_PTCT,FA_PTCT,FB_PTCT,FC_PTCT,F_AVE,FA_AVE,FB_AVE,FC_AVE,F_MAX,FA_MAX,FB_MAX,FC_MAX,F_MIN,FA_MIN,FB_MIN,FC_MIN,F_AVE_PTCT,FA_AVE_PTCT,FB_AVE_PTCT,FC_AVE_PTCT,F_MAX_PTCT,FA_MAX_PTCT,FB_MAX_PTCT,FC_MAX_PTCT,F_MIN_PTCT,FA_MIN_PTCT,FB_MIN_PTCT,FC_MIN_PTCT";
			dealWith04(TList);
		}
		FCMDList = sTmp.split(",");
		FList = fTmp.split(",");
		ValueList = DListLine.split("\\|");
		arrCmdList = Arrays.asList(FCMDList);
		// Header "03000002", at index 0 of the KWH list, maps to columns "KWH" and "KWH_PTCT", and
		// a cell "120.5/2410" supplies 120.5 and 2410. Column names are double-quoted, and values
		// are inserted as they stand, without quotes.
		for (m = 0; m <= TList.length - 1; m++) {
			if (arrCmdList.indexOf(TList[m]) >= 0) {
				iPosition = arrCmdList.indexOf(TList[m]);
				VList = ValueList[m].split("\\/");
				if (UpdateFields.equals("") == false) {
					UpdateFields += "," + "\"" + FList[iPosition] + "\"" + "," + "\"" + FList[iPosition] + "_PTCT" + "\"";
					InsertValue += "," + VList[0] + "," + VList[1];
				} else {
					UpdateFields = "\"" + FList[iPosition] + "\"" + "," + "\"" + FList[iPosition] + "_PTCT" + "\"";
					InsertValue = VList[0] + "," + VList[1];
				}
			}
		}
		
		if (UpdateFields.equals("") == false) {
			// Only tables with at least one matching column get a statement. The row is keyed on
			// DATA_TIME and DEVICE_CODE, and OPERATOR comes from iOperator.
			AllFields = "DATA_TIME,DEVICE_CODE,DEVICE_NUM,METER_MODEL," + UpdateFields + ",OPERATOR,CDATE";
			InsertValue = "'" + DCODE + "'" + ",'" + DNUM + "','" + METER_MODEL + "',"+ InsertValue + ",'" + iOperator + "'";
			InsertValue = DTIME + "," + InsertValue + "," + CDATE;
			rSQL = SqlUtil.ConnSQLBIU(dbType.getDbType(), AllFields, sKeys, aTable, UpdateFields, InsertValue, rSQL);
		}
		return rSQL;
	}
	
	/**
	 * Replaces the last "04" in any header ending in "04" or "04_P" with "02" by reversing the
	 * text, replacing the first "40" and reversing back. "03471004" becomes "03471002", and
	 * "03471004_P" becomes "03471002_P".
	 */
	private void dealWith04(String[] TList) {
		for (int i = 0; i < TList.length; i++) {
			String title = TList[i];
			if (title.endsWith("04") || title.endsWith("04_P")) {
				title = StringUtils.reverse(title);
				title = title.replaceFirst("40", "20");
				title = StringUtils.reverse(title);
			} 
			TList[i] = title;
		}
	}
	
    /**
     * Turns the profile lines into one accumulated statement text per table for AMR_READ_KWH, _U,
     * _I, _P, _PF and _F, then runs each non-empty text. A failing line is logged and skipped
     * while the others continue. AMR_READ_MD is not built here; MD values go through InsertMDRead.
     */
    private void SetReadTables(String sLineTitle, List<String> aList, String iOperator) 
    { 
        int i; 
        RSplitSQL rSplitSQL;
        String cDATE;
        String cOPERATOR;
        String[] TList, DList; 
        String dCODE,dNUM,mETER_MODEL,dTIME;
        try
        {
            rSplitSQL = new RSplitSQL(); 
            rSplitSQL.setKwh_SQL("");
            rSplitSQL.setU_SQL("");
            rSplitSQL.setI_SQL("");
            rSplitSQL.setP_SQL("");
            rSplitSQL.setPf_SQL("");
            rSplitSQL.setF_SQL("");
            cDATE = SqlUtil.SQLDTFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),dbType.getDbType());
            cOPERATOR = "inhe-ami-rcoll";
            TList = sLineTitle.split("\\|");
            
            for(i=0;i<= aList.size()-1;i++){
                try
                {
                    DList = aList.get(i).split("\\|");
                    dCODE = DList[0];
                    dNUM = DList[1];
                    mETER_MODEL = DList[2];
                    // The time column is formatted for the database type once per line and shared
                    // by all six tables.
                    dTIME = SqlUtil.SQLDTFormat(DList[3],dbType.getDbType());
                    rSplitSQL.setKwh_SQL(this.ESQL("AMR_READ_KWH", rSplitSQL.getKwh_SQL(), dCODE, dNUM, mETER_MODEL, cOPERATOR, dTIME, cDATE, TList, aList.get(i), iOperator));
                    rSplitSQL.setU_SQL(this.ESQL("AMR_READ_U", rSplitSQL.getU_SQL(), dCODE, dNUM, mETER_MODEL, cOPERATOR, dTIME, cDATE, TList, aList.get(i), iOperator));
                    rSplitSQL.setI_SQL(this.ESQL("AMR_READ_I", rSplitSQL.getI_SQL(), dCODE, dNUM, mETER_MODEL, cOPERATOR, dTIME, cDATE, TList, aList.get(i), iOperator));
                    rSplitSQL.setP_SQL(this.ESQL("AMR_READ_P", rSplitSQL.getP_SQL(), dCODE, dNUM, mETER_MODEL, cOPERATOR, dTIME, cDATE, TList, aList.get(i), iOperator));
                    rSplitSQL.setPf_SQL(this.ESQL("AMR_READ_PF", rSplitSQL.getPf_SQL(), dCODE, dNUM, mETER_MODEL, cOPERATOR, dTIME, cDATE, TList, aList.get(i), iOperator));
                    rSplitSQL.setF_SQL(this.ESQL("AMR_READ_F", rSplitSQL.getF_SQL(), dCODE, dNUM, mETER_MODEL, cOPERATOR, dTIME, cDATE, TList, aList.get(i), iOperator));

                }
                catch (Exception e)
                {
                	logger.error("process SetSQL error.", e);
                }
            } 
            
            // Statements run in the order I, KWH, U, PF, P, F; an exception in one stops the ones
            // after it.
            if (rSplitSQL.getI_SQL().equals("") == false)
            {
				logger.error("AMR_READ_I_SQL:" + rSplitSQL.getI_SQL());
                execSql.execSQL(rSplitSQL.getI_SQL());
            }

            if (rSplitSQL.getKwh_SQL().equals("") == false)
            {
				logger.error("AMR_READ_KWH_SQL:" + rSplitSQL.getKwh_SQL());
                execSql.execSQL(rSplitSQL.getKwh_SQL());
            }

            if (rSplitSQL.getU_SQL().equals("") == false)
            {
				logger.error("AMR_READ_U_SQL:" + rSplitSQL.getU_SQL());
                execSql.execSQL(rSplitSQL.getU_SQL());
            }

            if (rSplitSQL.getPf_SQL().equals("") == false)
            {
				logger.error("AMR_READ_PF_SQL:" + rSplitSQL.getPf_SQL());
                execSql.execSQL(rSplitSQL.getPf_SQL());
            }
            if (rSplitSQL.getP_SQL().equals("") == false)
            {
				logger.error("AMR_READ_P_SQL:" + rSplitSQL.getP_SQL());
                execSql.execSQL(rSplitSQL.getP_SQL());
            }

            if (rSplitSQL.getF_SQL().equals("") == false)
            {
				logger.error("AMR_READ_F_SQL:" + rSplitSQL.getF_SQL());
                execSql.execSQL(rSplitSQL.getF_SQL());
            }                       
            
        }
        catch (Exception e)
        {
        	logger.error("process SetReadTables error.", e);
        }
    }

	/**
	 * Writes every known column of every row as its own amr_read record and forwards it. The
	 * device from an address column only decides whether a row is written and supplies the address
	 * for the 0112 message. The stored device code and number stay those set by saveToAmrRead.
	 */
	private void analysisProfileToRead(List<String> record, AmrDeviceCom device, AmrRead amrRead, JSONObject cmdJson) {
		int i, j;
		String[] rows = null;
		String[] cols;
		String[] titles;

		if (cmdJson.getString("file_content").contains("\r\n")) {
			rows = cmdJson.getString("file_content").split("\r\n");
		} else {
			rows = cmdJson.getString("file_content").split("\n");
		}
		
		if (rows != null && rows.length > 1) {
			titles = rows[0].split("\\|");
			Short[] titleFlag = new Short[titles.length];

			// Flags are looked up from the second header on; the first column is handled
			// separately below.
			for (i = 1; i <= titles.length - 1; i++) {
				titleFlag[i] = getFieldFlag(titles[i]);
			}

			for (i = 1; i <= rows.length - 1; i++) {
				try {
					cols = rows[i].split("\\|");
					//取日冻结等结果中的时间字段
					Integer timeIndex = ArrayUtils.indexOf(titles, "08000002");
					
					// Rows are used only when the header has a time column; each row sets the read
					// time shared by all its values.
					if (timeIndex >= 0) {
						amrRead.setReadTime(DateUtil.stringToDate(cols[timeIndex], "yyyy-MM-dd HH:mm:ss"));
						for (j = 0; j <= cols.length - 1; j++) {
							 try {
								// An empty address keeps the previous row's device. An address
								// with no record sets device to null, and that row's values are
								// skipped.
								if (j == 0 && (titles[j].equals("01101402") || titles[j].equals("KFCLDN02"))) {
									if(!cols[0].equals("")) {
										device=null;
										device = amrDeviceComMapper.loadDeviceComEx(cols[0]);	
									}
								} else if (j != 0 || titles[j].equals("08000002") == false) {
									// Every column after the first, the time column included, is
									// written when its code is known. A first column is written
									// only when it is neither an address nor the time.
									if (device != null && titleFlag[j]!= -1) {
										amrRead.setFieldName(titles[j]);
										amrRead.setFieldValue(cols[j]);
										amrRead.setRealValue(cols[j]);
										amrRead.setCdate(new Date());
										if (this.isInsert(record, amrRead)) {
											amrRead.setFuuid(CodeUtil.getReadCode());
											amrReadMapper.insertSelective(amrRead);
											sendCmdProxy.send0112(titles[j], device.getDeviceAddress(), amrRead.getFieldName(), amrRead.getDataType(), cols[timeIndex],
													amrRead.getFieldValue(), amrRead.getCmdCode(), "0", "0");
										}
									}
								}
							} catch (Exception e) {
								logger.error("process profile error." + cmdJson.toString(), e);
							}
						}
					}
				} catch (Exception e) {
					logger.error("process profile error." + cmdJson.toString(), e);
				}
			}
		}
	}

	/**
	 * Reads a concentrator table whose rows start with a measuring point number and carry values
	 * from the sixth column on. Each known value is written as a reading for the meter mapped to
	 * that point. Point numbers are resolved through dev keys "p"+point, whose value is
	 * "deviceCode;deviceNum;ptct", so "p3" with "D1;N1;X" stores readings under D1.
	 */
	private void analysisConToRead(List<String> record, AmrRead amrRead, JSONObject cmdJson) {
		int i, j;
		String[] rows = null;
		if (cmdJson.getString("file_content").contains("\r\n")) {
			rows = cmdJson.getString("file_content").split("\r\n");
		} else {
			rows = cmdJson.getString("file_content").split("\n");
		}
		
		if (rows != null && rows.length > 1) {
			String field = cmdJson.getString("field");
			JSONObject dev = cmdJson.getJSONObject("dev");
			
			String[] titles = rows[0].split("\\|");
			Short[] titleFlag = new Short[titles.length];
			Integer timeIndex = -1;
			// The time column is the last "08000002" header at position 5 or later. Without one,
			// or for CON0D229, column 3 holds the time.
			for (i = 1; i <= titles.length - 1; i++) {
				titleFlag[i] = getFieldFlag(titles[i]);
				if (i>=5 && "08000002".equals(titles[i])) {
					timeIndex = i;//如果存在时间字段，取抄表日时间
				}
			}

			if (timeIndex == -1 || "CON0D229".equals(field)) {//如果不存在时间字段，取结果中的时间字段,日冻结时固定在此列
				timeIndex = 3;
			}
			
			for (i = 1; i <= rows.length - 1; i++) {
				try {
					// Any row containing "EE" anywhere is skipped, as is a row whose point is not
					// mapped in dev.
					if (rows[i].contains("EE") == false) {
						String[] cols = rows[i].split("\\|");
						String point = dev.getString("p" + cols[0]);
						if (point == null) {
							continue;
						}
						
						
						String[] devDetail = point.split(";");
						amrRead.setDeviceCode(devDetail[0]);
						amrRead.setDeviceNum(devDetail[1]);
						amrRead.setReadTime(DateUtil.stringToDate(cols[timeIndex], "yyyy-MM-dd HH:mm:ss"));
						amrRead.setPtctValue(devDetail[2]);
						
						// Columns 0 to 4 are never stored as readings.
						for (j = 5; j <= cols.length - 1; j++) {
							try {
								if (titleFlag[j]!= -1) {
									amrRead.setFieldName(titles[j]);
									amrRead.setFieldValue(cols[j]);
									amrRead.setRealValue(cols[j]);
									amrRead.setCdate(new Date());
									if (this.isInsert(record, amrRead)) {
										amrRead.setFuuid(CodeUtil.getReadCode());
										amrReadMapper.insertSelective(amrRead);
										sendCmdProxy.send0112(titles[j], cmdJson.getJSONObject("dev").getString("addr"), amrRead.getFieldName(),
												amrRead.getDataType(), cmdJson.getString("etime"), amrRead.getFieldValue(), amrRead.getCmdCode(), "0", "0");
									}
								}
							} catch (Exception e) {
								logger.error("process con cmd to read error." + cmdJson.toString(), e);
							}
						}
					}
				} catch (Exception e) {
					logger.error("process con cmd to read error." + cmdJson.toString(), e);
				}
			}
		}
	}

	/**
	 * The key joins the read time as yyyyMMddHHmmss, the device code and the field name, so the
	 * same field at the same time for another device still passes. Read times in the year 2000 are
	 * always refused, and a failure while checking returns false.
	 */
	private boolean isInsert(List<String> list, AmrRead amrRead) {
		try {
			String time = DateUtil.dateToString(amrRead.getReadTime(), "yyyyMMddHHmmss");
			if (time.startsWith("2000")) {
				return false;
			}
			
			String value = time + amrRead.getDeviceCode() + amrRead.getFieldName();
			if (list.contains(value)) {
				return false;
			} else {
				list.add(value);
				return true;
			}
		} catch (Exception e) {
        	logger.error("process con error.", e);
		}
		return false;
	}

	/**
	 * Writes the set log for a successful write command and updates the tables the write affects.
	 * The value written is params, which is also put into cmdJson as ptct_value for
	 * saveToAmrDeviceFields.
	 */
	private void saveToAmrSet(JSONObject cmdJson) throws Exception {
		JSONObject devJson = cmdJson.getJSONObject("dev");
		AmrSet amrSet = new AmrSet();
		amrSet.setSetTime(DateUtil.stringToDate(cmdJson.getString("rtime"), "yyyy-MM-dd HH:mm:ss"));
		amrSet.setDeviceCode(devJson.getString("id"));
		amrSet.setFieldName(cmdJson.getString("field"));
		amrSet.setDeviceNum(devJson.getString("addr"));
		amrSet.setCmdCode(cmdJson.getString("code"));
		amrSet.setFieldValue(cmdJson.getString("params"));
		amrSet.setStartTime(DateUtil.stringToDate(cmdJson.getString("stime"), "yyyy-MM-dd HH:mm:ss"));
		amrSet.setFinishTime(DateUtil.stringToDate(cmdJson.getString("etime"), "yyyy-MM-dd HH:mm:ss"));
		cmdJson.put("ptct_value", cmdJson.getString("params"));
		String dataSource = AmiUtil.checkDataSource(cmdJson.getString("cmd_type"));
		amrSet.setDataSource(dataSource);
		String agentCode = AmiUtil.checkOperator(cmdJson.getString("cmd_type"));
		amrSet.setAgentCode(agentCode);
		amrSet.setOperator(cmdJson.getString("operator") == null ? "system" : cmdJson.getString("operator"));
		amrSet.setIp(cmdJson.getString("ip") == null ? "-" : cmdJson.getString("ip"));
		amrSet.setMac(cmdJson.getString("mac") == null ? "-" : cmdJson.getString("mac"));
		amrSet.setCdate(new Date());
		amrSet.setIsUploaded("0");

		// 取设置前的字段值
		AmrDeviceFields amrDeviceFields = new AmrDeviceFields();
		amrDeviceFields.setDeviceCode(devJson.getString("id"));
		// The previous value is looked up under the field without its "W" suffix, so "01220702W"
		// reads "01220702". This records the old value before the upsert in execute replaces it.
		amrDeviceFields.setFieldCode(StringUtils.left(cmdJson.getString("field"), 8));
		amrDeviceFields = amrDeviceFieldsMapper.selectByPrimaryKey(amrDeviceFields);
		if (amrDeviceFields != null) {
			amrSet.setOldFieldValue(amrDeviceFields.getFieldValue());
		}

		amrSetMapper.insertSelective(amrSet);
		
		String field = cmdJson.getString("field");
		String transValue = cmdJson.getString("trans_value");
		// 46000001W, or 01220702W with trans_value "1", sets relay status "1". 46000002W, or
		// 01220702W with "0", sets "0". Any other trans_value leaves the status unchanged.
		if ("46000001W".equals(field)
				|| ("01220702W".equals(field) && "1".equals(transValue))) {
			AmDevice paramDevice = new AmDevice();
			paramDevice.setId(devJson.getString("id"));
			paramDevice.setRelayStatus("1");			
			amDeviceMapper.updateByPrimaryKeySelective(paramDevice);			
		} else if ("46000002W".equals(field)
				|| ("01220702W".equals(field) && "0".equals(transValue))) {
			AmDevice paramDevice = new AmDevice();
			paramDevice.setId(devJson.getString("id"));
			paramDevice.setRelayStatus("0");			
			amDeviceMapper.updateByPrimaryKeySelective(paramDevice);			
		}
		
		if ("CON04050W".equals(field)) {
			// The task status is the first character of params, so params must not be empty.
			String taskStatus = cmdJson.getString("params").substring(0, 1);
			AmrConSet amrConSet = new AmrConSet();
			amrConSet.setConId(devJson.getString("id"));
			amrConSet.setTaskStatus(taskStatus);
			amrConSetMapper.updateByPrimaryKeySelective(amrConSet);
			logger.info("0199 update taskStatus success: " + devJson.getString("id") + "," + taskStatus);
		}
	}

	/**
	 * Updates the network device row of dev under the concentrator whose address is dev.con. The
	 * row is stamped with the concentrator's current highest times value. The value after "=" goes
	 * to RF version or node path, depending on which AmiUtil list contains the field; for neither,
	 * only the keys and times are written.
	 */
	private void updateAmrNwDevice(JSONObject cmdJson) throws Exception {
		JSONObject devJson = cmdJson.getJSONObject("dev");
		AmrDeviceCom device = amrDeviceComMapper.loadDeviceComEx(devJson.getString("con"));
		String conId = device.getId();
		AmrNwDevice amrNwDevice = new AmrNwDevice();
		amrNwDevice.setConId(conId);
		amrNwDevice.setDeviceId(devJson.getString("id"));
		amrNwDevice.setDeviceNum(devJson.getString("addr"));
		int maxTimes = amrNwDeviceMapper.selectMaxTimesByConId(conId);
		amrNwDevice.setTimes((short) maxTimes);
		String[] opResultData = cmdJson.getString("data").split("=");
		String cmd = cmdJson.getString("field");
		if (AmiUtil.contains(AmiUtil.RF_VER, cmd)) {
			amrNwDevice.setRfVer(opResultData[1]);
		} else if (AmiUtil.contains(AmiUtil.NODE_PATH, cmd)) {
			amrNwDevice.setNodePath(opResultData[1]);
		}
		amrNwDeviceMapper.updateByPrimaryKeySelective(amrNwDevice);
	}

	/**
	 * Keeps one row per device and field with the latest value. Write fields keep only their first
	 * eight characters and store params, so "01220702W" stores under "01220702". Reads store the
	 * part of data after "=", for example "5" from "X=5". The row is inserted when none exists for
	 * the key, otherwise updated.
	 */
	private void saveToAmrDeviceFields(JSONObject cmdJson) throws Exception {
		JSONObject devJson = cmdJson.getJSONObject("dev");
		AmrDeviceFields amrDeviceFields = new AmrDeviceFields();
		amrDeviceFields.setDeviceCode(devJson.getString("id"));
		String field = cmdJson.getString("field");
		String value = "";
		if (field.endsWith("W")) {
			field  = StringUtils.left(field, 8);
			value = cmdJson.getString("params");
		} else {
			value = cmdJson.getString("data").split("=")[1];
		}
		amrDeviceFields.setFieldCode(field);
		amrDeviceFields.setFieldValue(value);
		amrDeviceFields.setPtct(devJson.getString("ptct"));
		amrDeviceFields.setPtctValue(cmdJson.getString("ptct_value"));
		amrDeviceFields.setCmdCode(cmdJson.getString("code"));
		amrDeviceFields.setCmdTime(DateUtil.stringToDate(cmdJson.getString("rtime"), "yyyy-MM-dd HH:mm:ss"));
		if (amrDeviceFieldsMapper.selectByPrimaryKey(amrDeviceFields) == null) {
			amrDeviceFieldsMapper.insertSelective(amrDeviceFields);
		} else {
			amrDeviceFieldsMapper.updateByPrimaryKeySelective(amrDeviceFields);
		}
	}

	/**
	 * Stores each data row of a profile file as one AMR_DEVICE_PROFILE record. Header and value
	 * pairs are copied through numbered setCfieldN and setCfieldValueN setters found by
	 * reflection. When the time column is not first, column 0 is a device address: the record
	 * takes that device's id and ptct, and numbering shifts so column 1 becomes field 1. Headers
	 * "ADDR|08000002|X" with row "A1|t|5" fill field 1 with the time and field 2 with X.
	 */
	private void saveProfileToAmrDeviceProfile(JSONObject cmdJson) throws Exception {
		JSONObject devJson = cmdJson.getJSONObject("dev");
		if (devJson == null) {
			return;
		}
		String[] rows = null;
		if (cmdJson.getString("file_content").contains("\r\n")) {
			rows = cmdJson.getString("file_content").split("\r\n");
		} else {
			rows = cmdJson.getString("file_content").split("\n");
		}
		
		if (rows != null && rows.length > 1) {
			AmrDeviceProfile amrDeviceProfile = new AmrDeviceProfile();
			amrDeviceProfile.setDeviceCode(devJson.getString("id"));
			amrDeviceProfile.setProfileId(cmdJson.getString("field"));
			amrDeviceProfile.setVersion((short) 1);
			amrDeviceProfile.setPtct(devJson.getString("ptct"));

			// AmrDeviceProfile中的属性按setCfieldN/setCfieldValueN的命名规则循环赋值
			AmrDeviceCom device = null;
			String[] titles = rows[0].split("\\|");
			Integer timeIndex = ArrayUtils.indexOf(titles, "08000002");
			Integer m = 0;
			for (int i = 1; i <= rows.length - 1; i++) {
				try {
					String[] cols = rows[i].split("\\|");
					// A header without a time column makes this index -1, so every row throws and
					// is logged without being stored. Rows whose time contains "EE" are skipped.
					String time = cols[timeIndex];
					
					if (time.contains("EE") == false) {
						amrDeviceProfile.setCaptureTime(DateUtil.stringToDate(time, "yyyy-MM-dd HH:mm:ss"));
						for (int j = 0; j <= cols.length - 1; j++) {
							if (j == 0 && timeIndex > 0) {
								device = amrDeviceComMapper.loadDeviceComEx(cols[0]);
								amrDeviceProfile.setDeviceCode(device.getId());
								amrDeviceProfile.setPtct(device.getPtct());
								m = 1;
							} else {
								// A row with more columns than there are numbered setters makes
								// getMethod throw, and that row is logged and not stored.
								Method setCfield = amrDeviceProfile.getClass().getMethod("setCfield" + (j + 1 - m), String.class);
								Method setCfieldValue = amrDeviceProfile.getClass().getMethod("setCfieldValue" + (j + 1 - m), String.class);
								setCfield.invoke(amrDeviceProfile, titles[j]);
								setCfieldValue.invoke(amrDeviceProfile, cols[j]);
							} 
						}
						amrDeviceProfile.setFuuid(CodeUtil.getAmrDeviceProfileCode());
						amrDeviceProfileMapper.insertSelective(amrDeviceProfile);
					}
				} catch (Exception e) {
					logger.error("save profile error." + cmdJson.toString(), e);
				}
			}
		}
	}

	/**
	 * Records error rows of a concentrator table when the ERROR_SAVE/001 dictionary entry exists
	 * and its V1 is not "N". Unlike the other parsers, only rows containing "EE" are considered.
	 * Of those, only rows whose TOUCOUNT value is negative become AMR_CON_DEVICE_ERROR records for
	 * the meter mapped to the row's point.
	 */
	private void saveErrorToAmrConDeviceError(JSONObject cmdJson) {
		SysDictionary sysDictionary = sysDictionaryMapper.selectByTableAndCode("ERROR_SAVE", "001");
		if (sysDictionary == null) {
			logger.info("ERROR_SAVE not existed in SysDictionary.");
			return;
		}
		if ("N".equals(sysDictionary.getV1().trim())) {
			logger.info("ERROR_SAVE is N, not need to save.");
			return;
		}
		
		JSONObject devJson = cmdJson.getJSONObject("dev");
		if (devJson == null) {
			return;
		}
		String[] rows = null;
		if (cmdJson.getString("file_content").contains("\r\n")) {
			rows = cmdJson.getString("file_content").split("\r\n");
		} else {
			rows = cmdJson.getString("file_content").split("\n");
		}
		
		if (rows != null && rows.length > 1) {
			String[] titles = rows[0].split("\\|");
			Integer touCountIndex = ArrayUtils.indexOf(titles, "TOUCOUNT");
			if (touCountIndex < 0) {
				return;
			}
			
			String field = cmdJson.getString("field");
			for (int i = 1; i <= rows.length - 1; i++) {
				if (rows[i].contains("EE") == false) {
					continue;
				}
				try {
					String[] cols = rows[i].split("\\|");
					// A non-numeric TOUCOUNT throws, and that row is logged and skipped.
					Integer touCount = Integer.valueOf(cols[touCountIndex]);
					if (touCount<0) {
						String point = devJson.getString("p" + cols[0]);
						if (point == null) {
							continue;
						}
						
						String[] devDetail = point.split(";");
						// The meter is loaded by its device number, the second part of the point
						// mapping.
						AmrDeviceCom device = amrDeviceComMapper.loadDeviceComEx(devDetail[1]);
						AmrConDeviceError amrConDeviceError = new AmrConDeviceError();
						amrConDeviceError.setDeviceId(device.getId());
						amrConDeviceError.setErrorCode(cols[touCountIndex]);
						amrConDeviceError.setDeviceNum(device.getDeviceNum());
						amrConDeviceError.setConCode(devJson.getString("addr"));
						amrConDeviceError.setCmdCode(cmdJson.getString("code"));
						// The error date joins the first four characters of column 3 with column 2
						// from its third character on. A result still containing "EE" skips the
						// row.
						String errorTime = cols[3].substring(0, 4) + cols[2].substring(2);// 日期 yyyy-MM-dd
						if (errorTime.contains("EE"))
						{
							continue;
						}
						
						amrConDeviceError.setErrorTime(DateUtil.stringToDate(errorTime, "yyyy-MM-dd"));
						String readTime = "";// 发生时间 yyyy-MM-dd HH:mm:ss
						// CON0D233 and CON0D234 carry the occurrence time in column 5; other
						// fields carry it in column 3.
						if (field.equals("CON0D233") || field.equals("CON0D234") ) {
							readTime = cols[5];
						} else {
							readTime = cols[3];
						}
						amrConDeviceError.setReadTime(DateUtil.stringToDate(readTime, "yyyy-MM-dd HH:mm:ss"));
						amrConDeviceError.setCdate(new Date());
						amrConDeviceErrorMapper.insertSelective(amrConDeviceError);
					}
				} catch (Exception e){
					logger.error("save conError fail." + cmdJson.toString(), e);
				}
			}
		}
	}

	/**
	 * Writes the realtime operation record for an R-READ or R-SET result, whatever its outcome.
	 * Blank svn_type, con, ref_code and op_content become "-". The row for the same command code
	 * is deleted first, so a repeated result replaces the earlier one. Every exception is caught
	 * here, so execute continues.
	 */
	private void saveToAmrRealOperation(JSONObject cmdJson) throws Exception {
		try {
			JSONObject devJson = cmdJson.getJSONObject("dev");
			AmrRealOperation amrRealOperation = new AmrRealOperation();
			amrRealOperation.setDataLevel("F");
			amrRealOperation.setCode(cmdJson.getString("code"));
			String svn_type = devJson.getString("svn_type");
			if (svn_type == null || "".equals(svn_type)) {
				svn_type = "-";
			}
			amrRealOperation.setServiceTypeCode(svn_type);
			amrRealOperation.setDeviceCode(devJson.getString("id"));
			amrRealOperation.setDeviceAddress(devJson.getString("addr"));
			amrRealOperation.setDeviceSim("-");
			String conCode = devJson.getString("con");
			if (conCode == null || "".equals(conCode)) {
				conCode = "-";
			}
			amrRealOperation.setConCode(conCode);
			amrRealOperation.setCmd(cmdJson.getString("field"));
			amrRealOperation.setCmdType(cmdJson.getString("cmd_type"));
			amrRealOperation.setModuleType(cmdJson.getString("module_type"));
			String refCode = cmdJson.getString("ref_code");
			if (refCode == null || "".equals(refCode)) {
				refCode = "-";
			}
			amrRealOperation.setCmdRefCode(refCode);
			String cmdContent = cmdJson.getString("op_content");
			if (cmdContent == null || "".equals(cmdContent)) {
				cmdContent = "-";
			}
			amrRealOperation.setCmdContent(cmdContent);
			amrRealOperation.setCmdPriority(cmdJson.getShort("priority"));
			amrRealOperation.setOpStatus("6");
			amrRealOperation.setOpResult(cmdJson.getString("result"));
			amrRealOperation.setOpReslutData(cmdJson.getString("data"));
			// Same value handling as saveToAmrRead for fields whose flag is not 4: with ptct "Y",
			// the real value is recomputed from the device ptct string.
			if ("Y".equals(ptct)) {
				Short fieldPTCTFlag = this.getFieldPTCTFlag(cmdJson.getString("field"));
				String[] v = AmiUtil.getPtctValueEx(fieldPTCTFlag,cmdJson.getString("data"));
				amrRealOperation.setFieldValue(v[0]);
				String realValue = AmiUtil.getPtctValue(devJson.getString("ptct"),v[1],fieldPTCTFlag);
				amrRealOperation.setRealValue(realValue);
				amrRealOperation.setPtctValue(devJson.getString("ptct"));
			} else {
				String[] v = AmiUtil.getPtctValueEx(this.getFieldPTCTFlag(cmdJson.getString("field")),cmdJson.getString("data"));
				amrRealOperation.setFieldValue(v[0]);
				amrRealOperation.setRealValue(v[1]);
				amrRealOperation.setPtctValue(devJson.getString("ptct"));                
			}
			
			amrRealOperation.setOpReadTime(DateUtil.stringToDate(cmdJson.getString("rtime"), "yyyy-MM-dd HH:mm:ss"));
			amrRealOperation.setOpStartTime(DateUtil.stringToDate(cmdJson.getString("stime"), "yyyy-MM-dd HH:mm:ss"));
			amrRealOperation.setOpEndTime(DateUtil.stringToDate(cmdJson.getString("etime"), "yyyy-MM-dd HH:mm:ss"));
			// The expiry is stime plus expire minutes, as computed by getInvalidDate.
			amrRealOperation.setInvalidTime(this.getInvalidDate(cmdJson.getString("stime"), cmdJson.getString("expire")));
			amrRealOperation.setActive("Y");
			amrRealOperation.setCoperator(cmdJson.getString("operator") == null ? "system" : cmdJson.getString("operator"));
			amrRealOperation.setCdate(new Date());
			amrRealOperationMapper.deleteByCode(amrRealOperation.getCode());
			amrRealOperationMapper.insertSelective(amrRealOperation);
		} catch (Exception e){
        	logger.error("save saveToAmrRealOperation fail." + cmdJson.toString(), e);
		}
	}	
	
	/**
	 * Returns the ptct calculation flag from AMR_FIELDS and caches it in fieldMap. Unknown fields
	 * return -1, which the profile and concentrator parsers use to skip a column.
	 */
	private Short getFieldFlag(String field) {
		if (fieldMap == null) {
			fieldMap = new HashMap<String, Short>();
		}
		
		Short flag = fieldMap.get(field);
		if (flag == null) {
			AmrFields amrFields = amrFieldsMapper.selectByPrimaryKey(field);
			if (amrFields == null) {
				fieldMap.put(field, (short)-1);
				flag = -1;
			} else {
				fieldMap.put(field, amrFields.getPtctCalcFlag());
				flag = amrFields.getPtctCalcFlag();
			}
		}
		return flag;
	}
	
	/**
	 * Renames column codes in file_content according to the field before any parser sees it, and
	 * writes the result back into cmdJson. replace acts on the whole text, header and data rows
	 * alike. For 07408002 with a first header other than 01101402 or KFCLDN02, 03000002 to
	 * 03004002 become 03000102 to 03004102. With such an address header, 03030002 to 03032002
	 * become 03000102 to 03002102.
	 */
	private void veeProcess(JSONObject cmdJson) {
		String[] dayFreezing = {"CON0D229", "CON0D280", "CON0D281"}; 
		String field = cmdJson.getString("field");
		String fileContent = cmdJson.getString("file_content");
		if (Arrays.asList(dayFreezing).contains(field)) {
			//日冻结报文veeProcess
			if (fileContent != null) {
				fileContent = fileContent.replace("CTDC0002", "03000002");
			}
		} 
		else if ("CON0D232".equals(field)){
			//交采日冻结报文veeProcess
			if (fileContent != null) {
				fileContent = fileContent.replace("CTDU0002", "03000102");
			}
		}
		else if ("07409002".equals(field) || "CONMN229".equals(field) || "CON0D235".equals(field)){
			//电能表事件veeProcess
			String fieldName = fileContent.split("\\|")[0];
			// The first header decides the mapping: with an address column, the 0303x002 codes
			// become 0300x002 for x from 0 to 2. The event branches call split without a null
			// check, so file_content must be present for these fields.
			if ("01101402".equals(fieldName) || "KFCLDN02".equals(fieldName)) {
				fileContent = fileContent.replace("03030002", "03000002");
				fileContent = fileContent.replace("03031002", "03001002");
				fileContent = fileContent.replace("03032002", "03002002");
			}
		} 
		else if ("07408002".equals(field) || "CONMN226".equals(field) || "CON0D236".equals(field)){
			//电能表事件veeProcess
			String fieldName = fileContent.split("\\|")[0];
			if (!"01101402".equals(fieldName) && !"KFCLDN02".equals(fieldName)) {
				fileContent = fileContent.replace("03000002", "03000102");
				fileContent = fileContent.replace("03001002", "03001102");
				fileContent = fileContent.replace("03002002", "03002102");
				fileContent = fileContent.replace("03003002", "03003102");
				fileContent = fileContent.replace("03004002", "03004102");
			} else {
				fileContent = fileContent.replace("03030002", "03000102");
				fileContent = fileContent.replace("03031002", "03001102");
				fileContent = fileContent.replace("03032002", "03002102");
			}
		}
		else if ("07100002".equals(field)) {
			if (fileContent != null) {
				fileContent = fileContent.replace("03030002", "03000002");
			}
			
		}
		cmdJson.put("file_content", fileContent);
	}
	
	/**
	 * Returns the ptct calculation flag of a field through the Redis entry "CMDFIELD:"+field,
	 * falling back to AMR_FIELDS on a miss. The key uses the full field while the database lookup
	 * uses its first eight characters, so "01220702W" is cached under its own key with the flag of
	 * "01220702". Either outcome is cached for 30 days; an unknown field is cached with flag "0"
	 * and returns 0.
	 */
	public Short getFieldPTCTFlag(String field) {
		// The Redis bean is fetched by name from SpringUtil on every call, not taken from the
		// injected field.
		InheRedisTemplate redisTemplate = SpringUtil.getBean("inheRedisTemplate",InheRedisTemplate.class);
		String comKey = "CMDFIELD:" + field;
		JSONObject devJson = JSON.parseObject(redisTemplate.getValue(comKey));
		Short PTCT_CALC_FLAG = 0 ;
	  	if (devJson == null) {
	  	
	  	//字段编码超过8位时截取前8位
	  	if(field.length() > 8){
			field = field.substring(0, 8);
		}
		AmrFields  amrfields = amrFieldsMapper.selectByPrimaryKey(field);
			devJson = new JSONObject();
			if(amrfields!=null) {
				devJson.put("id",amrfields.getId());
				devJson.put("description",amrfields.getDescription());
				devJson.put("fieldtype",amrfields.getFieldType());
				devJson.put("datatype",amrfields.getDataType());
				devJson.put("dataformat",amrfields.getDataFormat());
				devJson.put("parentid",amrfields.getParentId());
				devJson.put("fieldunit",amrfields.getFieldUnit());
				devJson.put("resultid",amrfields.getResultId());
				devJson.put("langid",amrfields.getLandId());
				devJson.put("obiscode",amrfields.getObisCode());
				devJson.put("ptctflag",amrfields.getPtctCalcFlag());
				PTCT_CALC_FLAG = amrfields.getPtctCalcFlag();
				redisTemplate.set(comKey, devJson.toString(), 30, TimeUnit.DAYS);
			}else {
				devJson.put("id", field);
				devJson.put("description", field);
				devJson.put("fieldtype","");
				devJson.put("datatype","");
				devJson.put("dataformat","");
				devJson.put("parentid","");
				devJson.put("fieldunit","");
				devJson.put("resultid","");
				devJson.put("langid","");
				devJson.put("obiscode","");
				devJson.put("ptctflag","0");
				PTCT_CALC_FLAG = 0;
				redisTemplate.set(comKey, devJson.toString(), 30, TimeUnit.DAYS);
			}
		} else {
			PTCT_CALC_FLAG = devJson.getShort("ptctflag");
		}
		
			
		return PTCT_CALC_FLAG;
	}
	
	/**
	 * Startup hook required by ApplicationRunner; it does nothing.
	 */
	@Override
	public void run(ApplicationArguments args) throws Exception {
	}
}
