#!/usr/bin/env bash
# Makes PostgreSQL, Redis and RocketMQ ready for the service; safe to run twice.
#   bash scripts/services.sh        start what is not running
#   bash scripts/services.sh stop   stop the RocketMQ processes this script started
#   bash scripts/services.sh mqadmin ARGS...   run RocketMQ's admin tool (sendMessage, printMsg, ...)
set -eu
cd "$(dirname "$0")/.."
MQ=target/rocketmq
mkdir -p "$MQ/conf"

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() { for _ in $(seq 1 60); do port_open "$1" && return 0; sleep 1; done; echo "port $1 did not open" >&2; return 1; }
apt_install() { [ -n "${APT_UPDATED:-}" ] || { apt-get update -q; APT_UPDATED=1; }; DEBIAN_FRONTEND=noninteractive apt-get install -y -q "$@"; }
mq_java() { java -Xms256m -Xmx512m --add-opens java.base/java.nio=ALL-UNNAMED --add-opens java.base/sun.nio.ch=ALL-UNNAMED \
    --add-opens java.base/jdk.internal.ref=ALL-UNNAMED -Drocketmq.home.dir="$PWD/$MQ" -cp "$(cat "$MQ/cp.txt")" "$@"; }

if [ "${1:-}" = stop ]; then
    for p in broker namesrv; do
        [ -f "$MQ/$p.pid" ] && kill -- "-$(cat "$MQ/$p.pid")" 2>/dev/null || true
        rm -f "$MQ/$p.pid"
    done
    exit 0
fi

[ -f "$MQ/cp.txt" ] || mvn -q -B -f scripts/rocketmq/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$MQ/cp.txt"
if [ "${1:-}" = mqadmin ]; then
    shift
    mq_java org.apache.rocketmq.tools.command.MQAdminStartup "$@"
    exit
fi

# PostgreSQL
command -v pg_ctlcluster >/dev/null || apt_install postgresql
ls /etc/postgresql/*/main >/dev/null 2>&1 || pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
port_open 5432 || pg_ctlcluster --skip-systemctl-redirect "$(ls /etc/postgresql | sort -n | tail -1)" main start
wait_port 5432
psql_su() { runuser -u postgres -- psql -q -tA "$@"; }
[ "$(psql_su -c "select 1 from pg_roles where rolname = 'ami'")" = 1 ] || psql_su -c "create role ami login password 'ami'"
[ "$(psql_su -c "select 1 from pg_database where datname = 'ami_store'")" = 1 ] || psql_su -c "create database ami_store owner ami"

# Redis
command -v redis-server >/dev/null || apt_install redis-server
port_open 6379 || redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --save "" --appendonly no
wait_port 6379

# RocketMQ name server and broker
for f in namesrv broker tools; do
    echo '<configuration><root level="WARN"/></configuration>' > "$MQ/conf/logback_$f.xml"
done
cat > "$MQ/conf/broker.conf" <<CONF
brokerClusterName=DefaultCluster
brokerName=broker-a
brokerId=0
namesrvAddr=127.0.0.1:9876
brokerIP1=127.0.0.1
storePathRootDir=$PWD/$MQ/store
storePathCommitLog=$PWD/$MQ/store/commitlog
mappedFileSizeCommitLog=67108864
diskMaxUsedSpaceRatio=95
CONF
if ! port_open 9876; then
    setsid nohup bash -c "$(declare -f mq_java); MQ=$MQ; mq_java org.apache.rocketmq.namesrv.NamesrvStartup" \
        > "$MQ/namesrv.log" 2>&1 < /dev/null & echo $! > "$MQ/namesrv.pid"
fi
wait_port 9876
if ! port_open 10911; then
    setsid nohup bash -c "$(declare -f mq_java); MQ=$MQ; mq_java -Drocketmq.broker.diskSpaceWarningLevelRatio=0.98 \
        org.apache.rocketmq.broker.BrokerStartup -c $MQ/conf/broker.conf" \
        > "$MQ/broker.log" 2>&1 < /dev/null & echo $! > "$MQ/broker.pid"
fi
wait_port 10911
for _ in $(seq 1 30); do
    mq_java org.apache.rocketmq.tools.command.MQAdminStartup updateTopic -n 127.0.0.1:9876 -c DefaultCluster -t ws_node \
        > "$MQ/topic.log" 2>&1 && exit 0
    sleep 2
done
cat "$MQ/topic.log" >&2
exit 1
