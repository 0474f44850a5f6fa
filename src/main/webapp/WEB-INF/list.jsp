<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html>
<head><title>방명록</title></head>
<body>
<%-- 글쓰기 폼 (the write form) --%>
<html:form action="/insert">
	이름 <html:text property="name" /><br>
	제목 <html:text property="subject" /><br>
	<html:textarea property="content" /><br>
	<html:submit value="쓰기" />
</html:form>
<%-- 방명록 목록, 최신 글부터 (entries, newest first; bean:write escapes them) --%>
<logic:iterate id="contentVo" name="contentList">
	<hr>
	<h3><bean:write name="contentVo" property="subject" /></h3>
	<bean:write name="contentVo" property="name" />
	(<bean:write name="contentVo" property="ip" />)
	<bean:write name="contentVo" property="datetime" format="yyyy-MM-dd HH:mm:ss" />
	<p><bean:write name="contentVo" property="content" /></p>
</logic:iterate>
</body>
</html>
