/*
 * Holds the three text fields of a guestbook write request; Struts fills them through the setters
 * from the request parameters name, subject and content, leaving absent ones null.
 */
package kr.pe.theeye.mvc.form;

import org.apache.struts.action.ActionForm;

/**
 * 글쓰기 폼 빈 (the write form's bean), read by InsertAction.
 */
public class InsertActionForm extends ActionForm {
	private String name;

	private String subject;

	private String content;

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
}
