-- 방명록 스키마 (guestbook schema): mariadb -uroot < src/main/sql/guestbook.sql
CREATE DATABASE IF NOT EXISTS guestbook DEFAULT CHARACTER SET utf8mb4;

CREATE TABLE IF NOT EXISTS guestbook.guestbook (
	no INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(50),
	subject VARCHAR(100),
	content TEXT,
	ip VARCHAR(45),
	datetime DATETIME
);
