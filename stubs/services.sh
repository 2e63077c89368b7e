#!/usr/bin/env bash
# Makes sure that what the depot dashboard needs runs on this machine, and can be run again at
# any time: MariaDB (installed from Debian's packages where it is absent) with the service's
# databases and user, the Okta stand-in (stubs/okta) and the S3 stand-in s3rver (stubs/s3).
set -euo pipefail
cd "$(dirname "$0")/.."
RUN_DIR=${DEPOTDASHBOARD_RUN_DIR:-/tmp/depotdashboard-stubs}
OKTA_PORT=8095
S3_PORT=4568
S3_BUCKET=depotdashboard
mkdir -p "$RUN_DIR"

listening() { (echo >"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

wait_for() { # port name
    for _ in $(seq 1 120); do
        listening "$1" && return 0
        sleep 0.5
    done
    echo "$2 did not start on port $1" >&2
    exit 1
}

# Over TCP as root with no password, as on these machines, or else over the socket as root.
sql() { mariadb -uroot -h127.0.0.1 -e "$1" 2>/dev/null || mariadb -uroot -e "$1"; }

# MariaDB
if ! listening 3306; then
    if ! command -v mariadbd >/dev/null 2>&1; then
        apt-get update
        DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
    fi
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
    start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
    wait_for 3306 MariaDB
fi
sql "
CREATE DATABASE IF NOT EXISTS depotdashboard CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS depotdashboard_test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'depotdashboard'@'%' IDENTIFIED BY 'depotdashboard';
CREATE USER IF NOT EXISTS 'depotdashboard'@'localhost' IDENTIFIED BY 'depotdashboard';
GRANT ALL PRIVILEGES ON depotdashboard.* TO 'depotdashboard'@'%', 'depotdashboard'@'localhost';
GRANT ALL PRIVILEGES ON depotdashboard_test.* TO 'depotdashboard'@'%', 'depotdashboard'@'localhost';
"

# Okta stand-in
if ! listening "$OKTA_PORT"; then
    setsid nohup java stubs/okta/OktaStub.java "$OKTA_PORT" >"$RUN_DIR/okta.log" 2>&1 </dev/null &
    wait_for "$OKTA_PORT" "The Okta stand-in"
fi

# S3 stand-in
if ! listening "$S3_PORT"; then
    [ -x stubs/s3/node_modules/.bin/s3rver ] || npm ci --prefix stubs/s3 --no-audit --no-fund
    mkdir -p "$RUN_DIR/s3"
    setsid nohup stubs/s3/node_modules/.bin/s3rver -d "$RUN_DIR/s3" -a 127.0.0.1 -p "$S3_PORT" \
        --configure-bucket "$S3_BUCKET" >"$RUN_DIR/s3rver.log" 2>&1 </dev/null &
    wait_for "$S3_PORT" "The S3 stand-in"
fi
echo "MariaDB, the Okta stand-in (port $OKTA_PORT) and the S3 stand-in (port $S3_PORT) are running."
