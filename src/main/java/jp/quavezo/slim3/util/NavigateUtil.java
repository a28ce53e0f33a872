/*
 * Derives URL pieces from the current servlet request. getRequestRootURL strips the request URI
 * from the full request URL to leave scheme, host and port. The secure and non-secure variants
 * swap that root's scheme, but getSecureRootURL keeps http when the root starts with one of the
 * local host prefixes.
 */
package jp.quavezo.slim3.util;

import javax.servlet.http.HttpServletRequest;

import org.slim3.util.StringUtil;

/**
 * ナビゲーションに関わるユーティリティクラス
 * 
 */
public class NavigateUtil {
	
	// ローカル環境のホスト指定
	private static final String[] DEV_LOCAL_HOSTS = {
		"http://localhost",
		"http://127.0.0.1"
	};
	
	/**
	 * ユーティリティクラスのためprivateコンストラクタ
	 */
	private NavigateUtil() {
		// No Constructor because of utility class
	}

	/**
	 * 開発環境かどうかを判定する
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 * @return 開発環境ならtrue、でなければfalse
	 */
	public static boolean isDevelopment(HttpServletRequest request) {
		String requestRootURL = getRequestRootURL(request);
		for (String localhost : DEV_LOCAL_HOSTS) {
			if (requestRootURL.startsWith(localhost)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * アクセスしてきているURLのルートパスを取得する
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 * @return URLルートパス
	 */
	public static String getRequestRootURL(HttpServletRequest request) {
		StringBuffer sb = request.getRequestURL();
		int uriLength = request.getRequestURI().length();
		String rootPath = sb.delete(sb.length() - uriLength, sb.length()).toString();
		return rootPath;
	}

	/**
	 * Secureにアクセスされていた場合は、NonSecureに切り替える
	 * 
	 * @return URLルートパス
	 */
	public static String getNonSecureRootURL(HttpServletRequest request) {
		String requestRootURL = getRequestRootURL(request);
		if (requestRootURL.startsWith("https://")) {
			return requestRootURL.replaceFirst("https://", "http://");
		}
		return requestRootURL;
	}

	/**
	 * NonSecureにアクセスされていた場合は、Secureに切り替える。
	 * ただし、ローカルの場合は例外で無条件にNonSecureの値を返す
	 * 
	 * @return URLルートパス
	 */
	public static String getSecureRootURL(HttpServletRequest request) {
		String requestRootURL = getRequestRootURL(request);
		if (requestRootURL.startsWith("http://")) {
			if (isDevelopment(request)) {
				return requestRootURL;
			} else {
				return requestRootURL.replaceFirst("http://", "https://");				
			}
		}
		return requestRootURL;
	}

	/**
	 * アクセスしてきているリクエストURLパス部を取得する<br>
	 * ドメインや、httpや、httpsを除外したもの
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 * @return アクセスリクエストURLパス部<br>
	 *         例：「http://localhost:8888/user/test」を取得メソッドで実行した場合、戻り値は「/user/test」
	 */
	public static String getRequestUriWithQuery(HttpServletRequest request) {
		StringBuffer uri = new StringBuffer(request.getRequestURI());
		String qs = request.getQueryString();
		// Slim3's isEmpty covers both null and empty, so a request without a query gets no
		// trailing question mark.
		if (!StringUtil.isEmpty(qs)) {
			uri.append("?");
			uri.append(qs);
		}
		return uri.toString();
	}
	
	/**
	 * アクション処理が属しているパッケージを取得する
	 * 
	 * @param request
	 *            {@link HttpServletRequest}オブジェクト
	 * @return アクション処理のパッケージ名
	 */
	public static String getActionPackage(HttpServletRequest request) {
		String uri = request.getRequestURI();
		// Keeps everything before the last slash: /user/test gives /user, while /test gives an
		// empty string, which returns null below; a URI with no slash makes substring throw.
		String actionPath = uri.substring(0, uri.lastIndexOf("/"));
		if (StringUtil.isEmpty(actionPath)) {
			return null;
		}
		return StrUtil.replace(actionPath, "/", ".");
	}
}
