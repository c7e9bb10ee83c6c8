-- AMI store schema (PostgreSQL 15); runs at every start, so every statement is idempotent
CREATE TABLE IF NOT EXISTS am_device (
  id varchar, parent_id varchar, type varchar, tm_id varchar, meter_type varchar, vol_level varchar,
  description varchar, ref_code varchar, service_type_code varchar, ptct varchar, branch_code varchar,
  device_num_len integer, device_num varchar, device_address varchar, supplier varchar, cst_id varchar,
  line_id varchar, metering_code varchar, meter_model varchar, meter_sort varchar, important varchar,
  actived varchar, onlines varchar, online_time timestamp, status varchar, nw_type varchar, nw_params varchar,
  reg_date timestamp, la numeric, lo numeric, coperator varchar, cdate timestamp, card_no varchar,
  meter_module varchar, mac_imei varchar, relay_status varchar, PRIMARY KEY (id)
);
CREATE TABLE IF NOT EXISTS am_device_unknow (
  device_addr varchar, terminal_code1 varchar, terminal_code2 varchar, discovery_time timestamp,
  card_no varchar, meter_module varchar, module_imei varchar
);
CREATE TABLE IF NOT EXISTS am_device_unknow_reg (
  id varchar, device_addr varchar, asset_code varchar, meter_model varchar, meter_supplier varchar,
  con_supplier varchar, branch_code varchar, discovery_con_code varchar, con_code varchar,
  discovery_time timestamp, reg_time timestamp, dispose_flag varchar, reg_type varchar, op_type varchar,
  abnr_reason varchar, status varchar, scheme_type varchar, scheme_code varchar, reg_user varchar,
  card_no varchar, meter_module varchar, module_imei varchar, PRIMARY KEY (id)
);
CREATE TABLE IF NOT EXISTS am_asset_dev (
  code varchar, supplier varchar, meter_model varchar, status varchar, scheme_code varchar, scheme_type varchar,
  PRIMARY KEY (code)
);
CREATE TABLE IF NOT EXISTS amr_con_scheme (
  scheme_code varchar, meter_model11 varchar, meter_service_type11 varchar, meter_model13 varchar,
  meter_service_type13 varchar, meter_model21 varchar, meter_service_type21 varchar, meter_model23 varchar,
  meter_service_type23 varchar, meter_model31 varchar, meter_service_type31 varchar, meter_model33 varchar,
  meter_service_type33 varchar, PRIMARY KEY (scheme_code)
);
CREATE TABLE IF NOT EXISTS sys_model (
  meter_model varchar, pointptl varchar, PRIMARY KEY (meter_model)
);
CREATE TABLE IF NOT EXISTS sys_functions (
  id varchar, name varchar, actived boolean, PRIMARY KEY (id)
);
CREATE TABLE IF NOT EXISTS sys_dictionary (
  table_name varchar, code varchar, description varchar, v1 varchar, PRIMARY KEY (table_name, code)
);
CREATE TABLE IF NOT EXISTS amr_fields (
  id varchar, description varchar, field_type varchar, data_type varchar, data_format varchar,
  parent_id varchar, field_unit varchar, result_id varchar, land_id varchar, obis_code varchar,
  ptct_calc_flag smallint, PRIMARY KEY (id)
);
CREATE TABLE IF NOT EXISTS amr_read (
  fuuid varchar, device_code varchar, device_num varchar, field_name varchar, field_value varchar,
  real_value varchar, ptct_value varchar, data_type varchar, cmd_code varchar, read_time timestamp,
  start_time timestamp, finish_time timestamp, data_source varchar, agent_code varchar, is_uploaded varchar,
  coperator varchar, cdate timestamp, PRIMARY KEY (fuuid)
);
CREATE TABLE IF NOT EXISTS amr_set (
  device_code varchar, device_num varchar, field_name varchar, field_value varchar, old_field_value varchar,
  cmd_code varchar, set_time timestamp, start_time timestamp, finish_time timestamp, data_source varchar,
  agent_code varchar, operator varchar, ip varchar, mac varchar, is_uploaded varchar, cdate timestamp
);
CREATE TABLE IF NOT EXISTS amr_real_operation (
  code varchar, data_level varchar, service_type_code varchar, device_code varchar, device_address varchar,
  device_sim varchar, con_code varchar, cmd varchar, cmd_type varchar, cmd_priority smallint,
  module_type varchar, cmd_ref_code varchar, cmd_content varchar, op_status varchar, op_result varchar,
  op_reslut_data varchar, field_value varchar, real_value varchar, ptct_value varchar, op_read_time timestamp,
  op_start_time timestamp, op_end_time timestamp, invalid_time timestamp, active varchar, coperator varchar,
  cdate timestamp, PRIMARY KEY (code)
);
CREATE TABLE IF NOT EXISTS amr_device_fields (
  device_code varchar, field_code varchar, field_value varchar, ptct varchar, ptct_value varchar,
  cmd_code varchar, cmd_time timestamp, PRIMARY KEY (device_code, field_code)
);
CREATE TABLE IF NOT EXISTS amr_device_profile (
  fuuid varchar, device_code varchar, profile_id varchar, version smallint, ptct varchar,
  capture_time timestamp, cfield1 varchar, cfield_value1 varchar, cfield2 varchar, cfield_value2 varchar,
  cfield3 varchar, cfield_value3 varchar, cfield4 varchar, cfield_value4 varchar, cfield5 varchar,
  cfield_value5 varchar, cfield6 varchar, cfield_value6 varchar, cfield7 varchar, cfield_value7 varchar,
  cfield8 varchar, cfield_value8 varchar, cfield9 varchar, cfield_value9 varchar, cfield10 varchar,
  cfield_value10 varchar, cfield11 varchar, cfield_value11 varchar, cfield12 varchar, cfield_value12 varchar,
  cfield13 varchar, cfield_value13 varchar, cfield14 varchar, cfield_value14 varchar, cfield15 varchar,
  cfield_value15 varchar, cfield16 varchar, cfield_value16 varchar, cfield17 varchar, cfield_value17 varchar,
  cfield18 varchar, cfield_value18 varchar, cfield19 varchar, cfield_value19 varchar, cfield20 varchar,
  cfield_value20 varchar, PRIMARY KEY (fuuid)
);
CREATE TABLE IF NOT EXISTS amr_con_set (
  con_id varchar, task_status varchar, PRIMARY KEY (con_id)
);
CREATE TABLE IF NOT EXISTS amr_nw_device (
  con_id varchar, device_id varchar, times smallint, device_num varchar, rf_ver varchar, node_path varchar,
  PRIMARY KEY (con_id, device_id, times)
);
CREATE TABLE IF NOT EXISTS amr_con_device_error (
  device_id varchar, error_code varchar, device_num varchar, con_code varchar, cmd_code varchar,
  error_time timestamp, read_time timestamp, cdate timestamp
);
CREATE TABLE IF NOT EXISTS amr_device_node (
  con_id varchar, device_id varchar, device_num varchar, con_point smallint, node_level varchar,
  node_path varchar, refresh_time timestamp
);
CREATE TABLE IF NOT EXISTS amr_device_path (
  device_code varchar, con_code varchar, device_num varchar, device_address varchar,
  parent_device_address varchar, parent_code varchar, parent_num varchar, device_signal varchar, phase varchar,
  la double precision, lo double precision, read_time timestamp
);
CREATE TABLE IF NOT EXISTS amr_cmd (
  cmd_ref_code varchar, cmd varchar, status varchar
);
CREATE TABLE IF NOT EXISTS amr_cmd_history (
  cmd_ref_code varchar, cmd varchar, status varchar
);
CREATE TABLE IF NOT EXISTS amr_day_freezing (
  device_code varchar, data_period varchar, status varchar, PRIMARY KEY (device_code, data_period)
);
CREATE TABLE IF NOT EXISTS amr_day_freezing_history (
  device_code varchar, data_period varchar, status varchar, PRIMARY KEY (device_code, data_period)
);
CREATE TABLE IF NOT EXISTS amr_month_freezing (
  device_code varchar, data_period varchar, status varchar, PRIMARY KEY (device_code, data_period)
);
CREATE TABLE IF NOT EXISTS amr_month_freezing_history (
  device_code varchar, data_period varchar, status varchar, PRIMARY KEY (device_code, data_period)
);
CREATE TABLE IF NOT EXISTS AMR_READ_KWH (
  DATA_TIME timestamp, DEVICE_CODE varchar, DEVICE_NUM varchar, METER_MODEL varchar, "KWH" numeric,
  "KWH_PTCT" numeric, "KWH_A" numeric, "KWH_A_PTCT" numeric, "KWH_B" numeric, "KWH_B_PTCT" numeric,
  "KWH_C" numeric, "KWH_C_PTCT" numeric, "KWH_PA" numeric, "KWH_PA_PTCT" numeric, "KWH_PAA" numeric,
  "KWH_PAA_PTCT" numeric, "KWH_PAB" numeric, "KWH_PAB_PTCT" numeric, "KWH_PAC" numeric, "KWH_PAC_PTCT" numeric,
  "KWH_PR" numeric, "KWH_PR_PTCT" numeric, "KWH_PRA" numeric, "KWH_PRA_PTCT" numeric, "KWH_PRB" numeric,
  "KWH_PRB_PTCT" numeric, "KWH_PRC" numeric, "KWH_PRC_PTCT" numeric, "KWH_RA" numeric, "KWH_RA_PTCT" numeric,
  "KWH_RAA" numeric, "KWH_RAA_PTCT" numeric, "KWH_RAB" numeric, "KWH_RAB_PTCT" numeric, "KWH_RAC" numeric,
  "KWH_RAC_PTCT" numeric, "KWH_RR" numeric, "KWH_RR_PTCT" numeric, "KWH_RRA" numeric, "KWH_RRA_PTCT" numeric,
  "KWH_RRB" numeric, "KWH_RRB_PTCT" numeric, "KWH_RRC" numeric, "KWH_RRC_PTCT" numeric, "03070002" numeric,
  "03070002_PTCT" numeric, "03080002" numeric, "03080002_PTCT" numeric, "03090002" numeric,
  "03090002_PTCT" numeric, "030A0002" numeric, "030A0002_PTCT" numeric, "KWH_PTCT_PTCT" numeric,
  "KWH_A_PTCT_PTCT" numeric, "KWH_B_PTCT_PTCT" numeric, "KWH_C_PTCT_PTCT" numeric, "KWH_PA_PTCT_PTCT" numeric,
  "KWH_PAA_PTCT_PTCT" numeric, "KWH_PAB_PTCT_PTCT" numeric, "KWH_PAC_PTCT_PTCT" numeric,
  "KWH_PR_PTCT_PTCT" numeric, "KWH_PRA_PTCT_PTCT" numeric, "KWH_PRB_PTCT_PTCT" numeric,
  "KWH_PRC_PTCT_PTCT" numeric, "KWH_RA_PTCT_PTCT" numeric, "KWH_RAA_PTCT_PTCT" numeric,
  "KWH_RAB_PTCT_PTCT" numeric, "KWH_RAC_PTCT_PTCT" numeric, "KWH_RR_PTCT_PTCT" numeric,
  "KWH_RRA_PTCT_PTCT" numeric, "KWH_RRB_PTCT_PTCT" numeric, "KWH_RRC_PTCT_PTCT" numeric,
  "03070002_PTCT_PTCT" numeric, "03080002_PTCT_PTCT" numeric, "03090002_PTCT_PTCT" numeric,
  "030A0002_PTCT_PTCT" numeric, OPERATOR varchar, CDATE timestamp, PRIMARY KEY (DATA_TIME, DEVICE_CODE)
);
CREATE TABLE IF NOT EXISTS AMR_READ_U (
  DATA_TIME timestamp, DEVICE_CODE varchar, DEVICE_NUM varchar, METER_MODEL varchar, "U" numeric,
  "U_PTCT" numeric, "UA" numeric, "UA_PTCT" numeric, "UB" numeric, "UB_PTCT" numeric, "UC" numeric,
  "UC_PTCT" numeric, "UA_MAX" numeric, "UA_MAX_PTCT" numeric, "UB_MAX" numeric, "UB_MAX_PTCT" numeric,
  "UC_MAX" numeric, "UC_MAX_PTCT" numeric, "UA_MIN" numeric, "UA_MIN_PTCT" numeric, "UB_MIN" numeric,
  "UB_MIN_PTCT" numeric, "UC_MIN" numeric, "UC_MIN_PTCT" numeric, "UN" numeric, "UN_PTCT" numeric,
  "U_PTCT_PTCT" numeric, "UA_PTCT_PTCT" numeric, "UB_PTCT_PTCT" numeric, "UC_PTCT_PTCT" numeric,
  "UA_MAX_PTCT_PTCT" numeric, "UB_MAX_PTCT_PTCT" numeric, "UC_MAX_PTCT_PTCT" numeric,
  "UA_MIN_PTCT_PTCT" numeric, "UB_MIN_PTCT_PTCT" numeric, "UC_MIN_PTCT_PTCT" numeric, "UN_PTCT_PTCT" numeric,
  "U_AVE" numeric, "U_AVE_PTCT" numeric, "UN_AVE" numeric, "UN_AVE_PTCT" numeric, "U_MAX" numeric,
  "U_MAX_PTCT" numeric, "UN_MAX" numeric, "UN_MAX_PTCT" numeric, "U_MIN" numeric, "U_MIN_PTCT" numeric,
  "UN_MIN" numeric, "UN_MIN_PTCT" numeric, "UA_AVE" numeric, "UA_AVE_PTCT" numeric, "UB_AVE" numeric,
  "UB_AVE_PTCT" numeric, "UC_AVE" numeric, "UC_AVE_PTCT" numeric, "U_AVE_PTCT_PTCT" numeric,
  "UN_AVE_PTCT_PTCT" numeric, "U_MAX_PTCT_PTCT" numeric, "UN_MAX_PTCT_PTCT" numeric, "U_MIN_PTCT_PTCT" numeric,
  "UN_MIN_PTCT_PTCT" numeric, "UA_AVE_PTCT_PTCT" numeric, "UB_AVE_PTCT_PTCT" numeric,
  "UC_AVE_PTCT_PTCT" numeric, OPERATOR varchar, CDATE timestamp, PRIMARY KEY (DATA_TIME, DEVICE_CODE)
);
CREATE TABLE IF NOT EXISTS AMR_READ_I (
  DATA_TIME timestamp, DEVICE_CODE varchar, DEVICE_NUM varchar, METER_MODEL varchar, "I" numeric,
  "I_PTCT" numeric, "IA" numeric, "IA_PTCT" numeric, "IB" numeric, "IB_PTCT" numeric, "IC" numeric,
  "IC_PTCT" numeric, "IA_MAX" numeric, "IA_MAX_PTCT" numeric, "IB_MAX" numeric, "IB_MAX_PTCT" numeric,
  "IC_MAX" numeric, "IC_MAX_PTCT" numeric, "IA_MIN" numeric, "IA_MIN_PTCT" numeric, "IB_MIN" numeric,
  "IB_MIN_PTCT" numeric, "IC_MIN" numeric, "IC_MIN_PTCT" numeric, "I0" numeric, "I0_PTCT" numeric,
  "I_PTCT_PTCT" numeric, "IA_PTCT_PTCT" numeric, "IB_PTCT_PTCT" numeric, "IC_PTCT_PTCT" numeric,
  "IA_MAX_PTCT_PTCT" numeric, "IB_MAX_PTCT_PTCT" numeric, "IC_MAX_PTCT_PTCT" numeric,
  "IA_MIN_PTCT_PTCT" numeric, "IB_MIN_PTCT_PTCT" numeric, "IC_MIN_PTCT_PTCT" numeric, "I0_PTCT_PTCT" numeric,
  "I_AVE" numeric, "I_AVE_PTCT" numeric, "IN_AVE" numeric, "IN_AVE_PTCT" numeric, "I_MAX" numeric,
  "I_MAX_PTCT" numeric, "IN_MAX" numeric, "IN_MAX_PTCT" numeric, "I_MIN" numeric, "I_MIN_PTCT" numeric,
  "IN_MIN" numeric, "IN_MIN_PTCT" numeric, "IA_AVE" numeric, "IA_AVE_PTCT" numeric, "IB_AVE" numeric,
  "IB_AVE_PTCT" numeric, "IC_AVE" numeric, "IC_AVE_PTCT" numeric, "I_AVE_PTCT_PTCT" numeric,
  "IN_AVE_PTCT_PTCT" numeric, "I_MAX_PTCT_PTCT" numeric, "IN_MAX_PTCT_PTCT" numeric, "I_MIN_PTCT_PTCT" numeric,
  "IN_MIN_PTCT_PTCT" numeric, "IA_AVE_PTCT_PTCT" numeric, "IB_AVE_PTCT_PTCT" numeric,
  "IC_AVE_PTCT_PTCT" numeric, OPERATOR varchar, CDATE timestamp, PRIMARY KEY (DATA_TIME, DEVICE_CODE)
);
CREATE TABLE IF NOT EXISTS AMR_READ_P (
  DATA_TIME timestamp, DEVICE_CODE varchar, DEVICE_NUM varchar, METER_MODEL varchar, "PA" numeric,
  "PA_PTCT" numeric, "PAA" numeric, "PAA_PTCT" numeric, "PAB" numeric, "PAB_PTCT" numeric, "PAC" numeric,
  "PAC_PTCT" numeric, "PR" numeric, "PR_PTCT" numeric, "PRA" numeric, "PRA_PTCT" numeric, "PRB" numeric,
  "PRB_PTCT" numeric, "PRC" numeric, "PRC_PTCT" numeric, "RA" numeric, "RA_PTCT" numeric, "RAA" numeric,
  "RAA_PTCT" numeric, "RAB" numeric, "RAB_PTCT" numeric, "RAC" numeric, "RAC_PTCT" numeric, "RR" numeric,
  "RR_PTCT" numeric, "RRA" numeric, "RRA_PTCT" numeric, "RRB" numeric, "RRB_PTCT" numeric, "RRC" numeric,
  "RRC_PTCT" numeric, "PS" numeric, "PS_PTCT" numeric, "PSA" numeric, "PSA_PTCT" numeric, "PSB" numeric,
  "PSB_PTCT" numeric, "PSC" numeric, "PSC_PTCT" numeric, "RS" numeric, "RS_PTCT" numeric, "RSA" numeric,
  "RSA_PTCT" numeric, "RSB" numeric, "RSB_PTCT" numeric, "RSC" numeric, "RSC_PTCT" numeric,
  "PA_PTCT_PTCT" numeric, "PAA_PTCT_PTCT" numeric, "PAB_PTCT_PTCT" numeric, "PAC_PTCT_PTCT" numeric,
  "PR_PTCT_PTCT" numeric, "PRA_PTCT_PTCT" numeric, "PRB_PTCT_PTCT" numeric, "PRC_PTCT_PTCT" numeric,
  "RA_PTCT_PTCT" numeric, "RAA_PTCT_PTCT" numeric, "RAB_PTCT_PTCT" numeric, "RAC_PTCT_PTCT" numeric,
  "RR_PTCT_PTCT" numeric, "RRA_PTCT_PTCT" numeric, "RRB_PTCT_PTCT" numeric, "RRC_PTCT_PTCT" numeric,
  "PS_PTCT_PTCT" numeric, "PSA_PTCT_PTCT" numeric, "PSB_PTCT_PTCT" numeric, "PSC_PTCT_PTCT" numeric,
  "RS_PTCT_PTCT" numeric, "RSA_PTCT_PTCT" numeric, "RSB_PTCT_PTCT" numeric, "RSC_PTCT_PTCT" numeric,
  "PA_AVE" numeric, "PA_AVE_PTCT" numeric, "PA_MAX" numeric, "PA_MAX_PTCT" numeric, "PA_MIN" numeric,
  "PA_MIN_PTCT" numeric, "RA_AVE" numeric, "RA_AVE_PTCT" numeric, "RA_MAX" numeric, "RA_MAX_PTCT" numeric,
  "RA_MIN" numeric, "RA_MIN_PTCT" numeric, "PR_AVE" numeric, "PR_AVE_PTCT" numeric, "PR_MAX" numeric,
  "PR_MAX_PTCT" numeric, "PR_MIN" numeric, "PR_MIN_PTCT" numeric, "RR_AVE" numeric, "RR_AVE_PTCT" numeric,
  "RR_MAX" numeric, "RR_MAX_PTCT" numeric, "RR_MIN" numeric, "RR_MIN_PTCT" numeric, "03474902" numeric,
  "03474902_PTCT" numeric, "PA_AVE_PTCT_PTCT" numeric, "PA_MAX_PTCT_PTCT" numeric, "PA_MIN_PTCT_PTCT" numeric,
  "RA_AVE_PTCT_PTCT" numeric, "RA_MAX_PTCT_PTCT" numeric, "RA_MIN_PTCT_PTCT" numeric,
  "PR_AVE_PTCT_PTCT" numeric, "PR_MAX_PTCT_PTCT" numeric, "PR_MIN_PTCT_PTCT" numeric,
  "RR_AVE_PTCT_PTCT" numeric, "RR_MAX_PTCT_PTCT" numeric, "RR_MIN_PTCT_PTCT" numeric,
  "03474902_PTCT_PTCT" numeric, OPERATOR varchar, CDATE timestamp, PRIMARY KEY (DATA_TIME, DEVICE_CODE)
);
CREATE TABLE IF NOT EXISTS AMR_READ_PF (
  DATA_TIME timestamp, DEVICE_CODE varchar, DEVICE_NUM varchar, METER_MODEL varchar, "PF" numeric,
  "PF_PTCT" numeric, "PFA" numeric, "PFA_PTCT" numeric, "PFB" numeric, "PFB_PTCT" numeric, "PFC" numeric,
  "PFC_PTCT" numeric, "PF_PTCT_PTCT" numeric, "PFA_PTCT_PTCT" numeric, "PFB_PTCT_PTCT" numeric,
  "PFC_PTCT_PTCT" numeric, "PFA_AVE" numeric, "PFA_AVE_PTCT" numeric, "PFB_AVE" numeric, "PFB_AVE_PTCT" numeric,
  "PFC_AVE" numeric, "PFC_AVE_PTCT" numeric, "PF_AVE" numeric, "PF_AVE_PTCT" numeric, "PFA_MAX" numeric,
  "PFA_MAX_PTCT" numeric, "PFB_MAX" numeric, "PFB_MAX_PTCT" numeric, "PFC_MAX" numeric, "PFC_MAX_PTCT" numeric,
  "PF_MAX" numeric, "PF_MAX_PTCT" numeric, "PFA_MIN" numeric, "PFA_MIN_PTCT" numeric, "PFB_MIN" numeric,
  "PFB_MIN_PTCT" numeric, "PFC_MIN" numeric, "PFC_MIN_PTCT" numeric, "PF_MIN" numeric, "PF_MIN_PTCT" numeric,
  "PFA_AVE_PTCT_PTCT" numeric, "PFB_AVE_PTCT_PTCT" numeric, "PFC_AVE_PTCT_PTCT" numeric,
  "PF_AVE_PTCT_PTCT" numeric, "PFA_MAX_PTCT_PTCT" numeric, "PFB_MAX_PTCT_PTCT" numeric,
  "PFC_MAX_PTCT_PTCT" numeric, "PF_MAX_PTCT_PTCT" numeric, "PFA_MIN_PTCT_PTCT" numeric,
  "PFB_MIN_PTCT_PTCT" numeric, "PFC_MIN_PTCT_PTCT" numeric, "PF_MIN_PTCT_PTCT" numeric, OPERATOR varchar,
  CDATE timestamp, PRIMARY KEY (DATA_TIME, DEVICE_CODE)
);
CREATE TABLE IF NOT EXISTS AMR_READ_F (
  DATA_TIME timestamp, DEVICE_CODE varchar, DEVICE_NUM varchar, METER_MODEL varchar, "F" numeric,
  "F_PTCT" numeric, "FA" numeric, "FA_PTCT" numeric, "FB" numeric, "FB_PTCT" numeric, "FC" numeric,
  "FC_PTCT" numeric, "F_PTCT_PTCT" numeric, "FA_PTCT_PTCT" numeric, "FB_PTCT_PTCT" numeric,
  "FC_PTCT_PTCT" numeric, "F_AVE" numeric, "F_AVE_PTCT" numeric, "FA_AVE" numeric, "FA_AVE_PTCT" numeric,
  "FB_AVE" numeric, "FB_AVE_PTCT" numeric, "FC_AVE" numeric, "FC_AVE_PTCT" numeric, "F_MAX" numeric,
  "F_MAX_PTCT" numeric, "FA_MAX" numeric, "FA_MAX_PTCT" numeric, "FB_MAX" numeric, "FB_MAX_PTCT" numeric,
  "FC_MAX" numeric, "FC_MAX_PTCT" numeric, "F_MIN" numeric, "F_MIN_PTCT" numeric, "FA_MIN" numeric,
  "FA_MIN_PTCT" numeric, "FB_MIN" numeric, "FB_MIN_PTCT" numeric, "FC_MIN" numeric, "FC_MIN_PTCT" numeric,
  "F_AVE_PTCT_PTCT" numeric, "FA_AVE_PTCT_PTCT" numeric, "FB_AVE_PTCT_PTCT" numeric, "FC_AVE_PTCT_PTCT" numeric,
  "F_MAX_PTCT_PTCT" numeric, "FA_MAX_PTCT_PTCT" numeric, "FB_MAX_PTCT_PTCT" numeric, "FC_MAX_PTCT_PTCT" numeric,
  "F_MIN_PTCT_PTCT" numeric, "FA_MIN_PTCT_PTCT" numeric, "FB_MIN_PTCT_PTCT" numeric, "FC_MIN_PTCT_PTCT" numeric,
  OPERATOR varchar, CDATE timestamp, PRIMARY KEY (DATA_TIME, DEVICE_CODE)
);
CREATE TABLE IF NOT EXISTS AMR_READ_MD (
  DATA_TIME timestamp, DEVICE_CODE varchar, DATE_TYPE varchar, DEVICE_NUM varchar, METER_MODEL varchar,
  MD numeric, MD_T1 numeric, MD_T2 numeric, MD_T3 numeric, MD_T4 numeric, MD_PA numeric, MD_PA_T1 numeric,
  MD_PA_T2 numeric, MD_PA_T3 numeric, MD_PA_T4 numeric, MD_RA numeric, MD_RA_T1 numeric, MD_RA_T2 numeric,
  MD_RA_T3 numeric, MD_RA_T4 numeric, MD_PR numeric, MD_PR_T1 numeric, MD_PR_T2 numeric, MD_PR_T3 numeric,
  MD_PR_T4 numeric, MD_RR numeric, MD_RR_T1 numeric, MD_RR_T2 numeric, MD_RR_T3 numeric, MD_RR_T4 numeric,
  MD_PTCT numeric, MD_T1_PTCT numeric, MD_T2_PTCT numeric, MD_T3_PTCT numeric, MD_T4_PTCT numeric,
  MD_PA_PTCT numeric, MD_PA_T1_PTCT numeric, MD_PA_T2_PTCT numeric, MD_PA_T3_PTCT numeric,
  MD_PA_T4_PTCT numeric, MD_RA_PTCT numeric, MD_RA_T1_PTCT numeric, MD_RA_T2_PTCT numeric,
  MD_RA_T3_PTCT numeric, MD_RA_T4_PTCT numeric, MD_PR_PTCT numeric, MD_PR_T1_PTCT numeric,
  MD_PR_T2_PTCT numeric, MD_PR_T3_PTCT numeric, MD_PR_T4_PTCT numeric, MD_RR_PTCT numeric,
  MD_RR_T1_PTCT numeric, MD_RR_T2_PTCT numeric, MD_RR_T3_PTCT numeric, MD_RR_T4_PTCT numeric, MD_TIME timestamp,
  MD_T1_TIME timestamp, MD_T2_TIME timestamp, MD_T3_TIME timestamp, MD_T4_TIME timestamp, MD_PA_TIME timestamp,
  MD_PA_T1_TIME timestamp, MD_PA_T2_TIME timestamp, MD_PA_T3_TIME timestamp, MD_PA_T4_TIME timestamp,
  MD_RA_TIME timestamp, MD_RA_T1_TIME timestamp, MD_RA_T2_TIME timestamp, MD_RA_T3_TIME timestamp,
  MD_RA_T4_TIME timestamp, MD_PR_TIME timestamp, MD_PR_T1_TIME timestamp, MD_PR_T2_TIME timestamp,
  MD_PR_T3_TIME timestamp, MD_PR_T4_TIME timestamp, MD_RR_TIME timestamp, MD_RR_T1_TIME timestamp,
  MD_RR_T2_TIME timestamp, MD_RR_T3_TIME timestamp, MD_RR_T4_TIME timestamp, OPERATOR varchar, CDATE timestamp,
  PRIMARY KEY (DATA_TIME, DEVICE_CODE, DATE_TYPE)
);
CREATE INDEX IF NOT EXISTS am_device_address_idx ON am_device (device_address);
CREATE INDEX IF NOT EXISTS am_device_num_idx ON am_device (device_num);
CREATE INDEX IF NOT EXISTS am_device_parent_idx ON am_device (parent_id);
INSERT INTO sys_functions (id, name, actived) VALUES ('113', 'auto-registration', true) ON CONFLICT (id) DO NOTHING;
INSERT INTO sys_dictionary (table_name, code, v1, description) VALUES ('ERROR_SAVE', '001', 'Y', 'save concentrator device errors') ON CONFLICT (table_name, code) DO NOTHING;
