/*
 * Plain mutable holder for one entry: the three posted text fields plus an ip string and a
 * datetime, each stored exactly as given with no validation or copying.
 */
package kr.pe.theeye.mvc.vo;

import java.sql.Timestamp;

/**
 * 방명록 글 하나 (one guestbook entry), filled by InsertAction and GuestBookDao.
 */
public class ContentVO {
	private String name;

	private String subject;

	private String content;

	private String ip;

	/**
	 * Timestamp is mutable and the reference is kept as passed, so later changes by the caller
	 * show through here.
	 */
	private Timestamp datetime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Timestamp getDatetime() {
		return datetime;
	}

	public void setDatetime(Timestamp datetime) {
		this.datetime = datetime;
	}
}
