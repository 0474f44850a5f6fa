/*
 * Drives the running guestbook over HTTP: setup posts two entries to insert.do and keeps each HTML
 * answer, then tests check those answers, the list page's order and escaping, and that an
 * over-long name fails.
 */
package kr.pe.theeye.mvc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Both jobs over HTTP, against the app that jetty:start runs before the integration tests.
 */
public class GuestBookIT {
	/**
	 * Per-run marker put in every subject, so checks match only entries written by this run and
	 * not rows kept from earlier ones.
	 */
	private static final String TAG = Long.toString(System.nanoTime());

	private static String koreanAnswer;

	private static String markupAnswer;

	/** 두 글을 차례로 쓰기 (writes two entries, one after the other) */
	@BeforeClass
	public static void insertTwo() throws Exception {
		koreanAnswer = insert("홍길동", "안녕하세요 " + TAG, "반갑습니다");
		markupAnswer = insert("tester", "markup " + TAG, "<b>bold " + TAG + "</b>");
	}

	@Test
	public void insertAnswersWithTheListHoldingTheEntry() {
		assertTrue(koreanAnswer.contains("홍길동"));
		assertTrue(koreanAnswer.contains("안녕하세요 " + TAG));
		assertTrue(markupAnswer.contains("markup " + TAG));
	}

	/** 이름 칸보다 긴 이름은 오류로 답하기 (a name longer than its column is answered with an error) */
	@Test(expected = IOException.class)
	public void insertThatTheDatabaseRejectsIsAnError() throws Exception {
		// Fifty-one 'x' characters: the new array holds only '\0', which replace turns into 'x'.
		insert(new String(new char[51]).replace('\0', 'x'), "too long " + TAG, "");
	}

	@Test
	public void listShowsNewestFirstAndEscaped() throws Exception {
		String list = read(new URL("http://localhost:8080/list.do").openConnection());
		int earlier = list.indexOf("안녕하세요 " + TAG);
		int later = list.indexOf("markup " + TAG);
		// The markup entry was posted second, so newest-first puts it before the other; later >= 0
		// rules out indexOf's -1 for a missing entry.
		assertTrue(later >= 0 && later < earlier);
		assertTrue(list.contains("&lt;b&gt;bold " + TAG + "&lt;/b&gt;"));
		assertFalse(list.contains("<b>bold"));
	}

	private static String insert(String name, String subject, String content) throws Exception {
		URLConnection connection = new URL("http://localhost:8080/insert.do").openConnection();
		connection.setDoOutput(true);
		OutputStream out = connection.getOutputStream();
		out.write(("name=" + URLEncoder.encode(name, "UTF-8")
			+ "&subject=" + URLEncoder.encode(subject, "UTF-8")
			+ "&content=" + URLEncoder.encode(content, "UTF-8")).getBytes("UTF-8"));
		out.close();
		return read(connection);
	}

	private static String read(URLConnection connection) throws Exception {
		// An HTTP error status makes getInputStream throw IOException, which the over-long-name
		// test expects.
		Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8");
		String text = scanner.useDelimiter("\\A").next();
		scanner.close();
		return text;
	}
}
