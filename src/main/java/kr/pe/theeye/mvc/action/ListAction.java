/*
 * Reads all guestbook rows through GuestBookDao, ordered by no descending, stores them as the
 * request attribute "contentList", and returns the "SUCCESS" forward. The connection is closed in
 * finally, so it is released even when the query fails.
 */
package kr.pe.theeye.mvc.action;

import java.sql.Connection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import kr.pe.theeye.mvc.dao.GuestBookDao;
import kr.pe.theeye.mvc.vo.ContentVO;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ListAction extends Action {
	@Override
	public ActionForward execute(
			ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 데이터베이스 연결
		DataSource dataSource = getDataSource(request, "mysql");
		// Taken before the try: if getConnection throws, there is nothing to close.
		Connection connection = dataSource.getConnection();

		// If the DAO throws, "contentList" is never set and the exception leaves execute instead
		// of forwarding.
		try {
			// 데이터베이스로부터 리스트 정보 가져오기
			List<ContentVO> contentList = 
				GuestBookDao.getContentsOfAll(connection, request);
			
			// 리스트 정보를 리퀘스트 객체에 저장하기
			request.setAttribute("contentList", contentList);
		} finally {
			// 데이터베이스 연결 종료
			connection.close();
		}
		
		// forward 속성이 SUCCESS인 액션 전달자 객체 얻기
		return mapping.findForward("SUCCESS");
	}
}
