package kr.pe.theeye.mvc.action;

import java.sql.Connection;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import kr.pe.theeye.mvc.dao.GuestBookDao;
import kr.pe.theeye.mvc.form.InsertActionForm;
import kr.pe.theeye.mvc.vo.ContentVO;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that stores one guestbook entry built from the submitted form, then forwards to
 * the "SUCCESS" mapping.
 */
public class InsertAction extends Action {
	@Override
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 데이터베이스 연결
		DataSource dataSource = getDataSource(request, "mysql");
		// Closed in finally, so a failed insert does not leave it open.
		Connection connection = dataSource.getConnection();
		
		// 폼 빈에 저장된 값을 가져오기 위하여 다운 캐스팅
		InsertActionForm insertActionForm = (InsertActionForm) form;

		// VO 객체에 값을 지정하기
		ContentVO contentVo = new ContentVO();
		contentVo.setName(insertActionForm.getName());
		contentVo.setSubject(insertActionForm.getSubject());
		contentVo.setContent(insertActionForm.getContent());
		// The stored IP is the address seen by the container, so behind a proxy it is the proxy's
		// address.
		contentVo.setIp(request.getRemoteAddr());
		// The post time is taken on the server at insert, not sent by the client.
		contentVo.setDatetime(new Timestamp(System.currentTimeMillis()));
		
		try {
			// 방명록 내용을 데이터베이스에 삽입
			GuestBookDao.insertNewContent(connection, contentVo);
		} finally {
			// 데이터베이스 연결 종료
			connection.close();
		}
		
		// forward 속성이 SUCCESS인 액션 전달자 객체 얻기
		return mapping.findForward("SUCCESS");
	}
}
