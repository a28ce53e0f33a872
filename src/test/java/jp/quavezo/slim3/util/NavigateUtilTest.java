/*
 * Checks NavigateUtil on mocked requests: the root URL is the request URL without its path, the
 * URI gains "?" and the query only when the query is not empty, the action package is the URI's
 * folders joined by dots, and the secure and non-secure roots swap the scheme except on localhost,
 * which counts as development.
 */
package jp.quavezo.slim3.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class NavigateUtilTest {

	/**
	 * Builds a mock request that answers only the URL, the URI and the query string.
	 */
	private static HttpServletRequest request(String url, String uri, String query) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		// A new buffer each call, as a servlet container gives.
		when(request.getRequestURL()).thenAnswer(i -> new StringBuffer(url));
		when(request.getRequestURI()).thenReturn(uri);
		when(request.getQueryString()).thenReturn(query);
		return request;
	}

	@Test
	public void readsRootUrlUriAndActionPackage() {
		HttpServletRequest request = request("http://example.com/admin/user/edit", "/admin/user/edit", "id=3");
		assertEquals("http://example.com", NavigateUtil.getRequestRootURL(request));
		assertEquals("/admin/user/edit?id=3", NavigateUtil.getRequestUriWithQuery(request));
		// "/admin/user/edit" drops its last segment "edit", and the slashes of "/admin/user"
		// become dots: ".admin.user".
		assertEquals(".admin.user", NavigateUtil.getActionPackage(request));
		assertFalse(NavigateUtil.isDevelopment(request));
	}

	@Test
	public void switchesSchemeOnNonLocalHost() {
		// Same host, with the scheme swapped each way.
		assertEquals("https://example.com", NavigateUtil.getSecureRootURL(request("http://example.com/edit", "/edit", null)));
		assertEquals("http://example.com", NavigateUtil.getNonSecureRootURL(request("https://example.com/edit", "/edit", null)));
	}

	@Test
	public void localHostStaysOnHttp() {
		HttpServletRequest request = request("http://localhost:8888/edit", "/edit", null);
		assertTrue(NavigateUtil.isDevelopment(request));
		// On localhost the secure root keeps http and the port.
		assertEquals("http://localhost:8888", NavigateUtil.getSecureRootURL(request));
	}

	@Test
	public void topLevelPathHasNoActionPackageAndNoQuery() {
		// An empty query string counts as no query, and a single-segment path gives no action
		// package.
		HttpServletRequest request = request("http://example.com/edit", "/edit", "");
		assertNull(NavigateUtil.getActionPackage(request));
		assertEquals("/edit", NavigateUtil.getRequestUriWithQuery(request));
	}
}
