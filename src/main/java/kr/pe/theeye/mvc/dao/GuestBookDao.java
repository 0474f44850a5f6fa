package kr.pe.theeye.mvc.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import kr.pe.theeye.mvc.vo.ContentVO;

public class GuestBookDao {
	/** 방명록 내용이 담긴 ArrayList 객체 구하기 */
	public static List<ContentVO> getContentsOfAll(Connection connection,
			HttpServletRequest request) throws SQLException {
		// Declared outside try so the finally block can close whatever was opened.
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		List<ContentVO> contentList = new ArrayList<ContentVO>();
		try {
			// 방명록 내용을 데이터베이스로부터 읽어들이기 위한 SQL문
			String query = "SELECT name, subject, content, ip, datetime "
				+ "FROM guestbook ORDER BY no DESC";
			pstmt = connection.prepareStatement(query);
			// On any failure the error is printed and thrown on to the caller.
			rs = pstmt.executeQuery();
			// 남아 있는 레코드가 있는 동안에 실행
			while (rs.next()) {
				// ContentVO 객체에 저장
				ContentVO contentVo = new ContentVO();
				contentVo.setName(rs.getString("name"));
				contentVo.setSubject(rs.getString("subject"));
				contentVo.setContent(rs.getString("content"));
				contentVo.setIp(rs.getString("ip"));
				contentVo.setDatetime(rs.getTimestamp("datetime"));
				// ArrayList에 ContentVO 객체 추가
				contentList.add(contentVo);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// 자원 반납
			if (rs != null) {
				// Close errors are ignored so one failed close does not skip the other.
				try {
					rs.close();
				} catch (SQLException e) {}
			}
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {}
			}
		}
		// The connection is left open; the caller owns and closes it.
		return contentList;
	}
	
	/** 방명록 내용을 데이터베이스에 삽입하기 */
	public static void insertNewContent(Connection connection,
			ContentVO contentVO) throws SQLException {
		PreparedStatement pstmt = null;
		try {
			// 새로운 글을 삽입하기 위한 SQL문
			String query = "INSERT INTO guestbook (name, subject,"
				+ " content, ip, datetime) VALUES (?, ?, ?, ?, ?)";
			// Placeholders keep user text out of the SQL string itself.
			pstmt = connection.prepareStatement(query);
			// ContentVO 객체에 저장된 정보를 가져와서 데이터베이스에 삽입
			pstmt.setString(1, contentVO.getName());
			pstmt.setString(2, contentVO.getSubject());
			pstmt.setString(3, contentVO.getContent());
			pstmt.setString(4, contentVO.getIp());
			pstmt.setTimestamp(5, contentVO.getDatetime());
			// Failures are printed and thrown on, so the caller does not report a lost entry as stored.
			pstmt.executeUpdate();
		} catch(Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if(pstmt != null) {
				try {
					pstmt.close();
				} catch(SQLException e) {}
			}
		}
	}
}
