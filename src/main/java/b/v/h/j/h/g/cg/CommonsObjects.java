/*
 * Holds one shared static instance each of the logger, validation helper, lookup helper, network
 * check, JSON parser, HTTP connection and card fragment, created when the class first loads;
 * JsonParser, for one, logs through the logger held here.
 */
package b.v.h.j.h.g.cg;

import a.f.g.f.s.f.a.u.Logger;
import a.f.g.f.s.f.a.u.ValidationUtils;
import a.k.l.j.l.g.d.p.JsonParser;

import com.astuetz.viewpager.extensions.sample.SuperAwesomeCardFragment;

import g.j.s.w.i.o.a.n.HttpConnection;
import g.j.s.w.i.o.a.n.NetWorkCheck;

public class CommonsObjects {
	public static Logger logger = new Logger();
	public static ValidationUtils validationUtils = new ValidationUtils();
	public static CommonCustomDialog commonCustomDialog = new CommonCustomDialog();
	public static NetWorkCheck networkCheck = new NetWorkCheck();
	public static JsonParser jsonParser = new JsonParser();
	public static HttpConnection httpConnection = new HttpConnection();
	public static SuperAwesomeCardFragment CARD =new SuperAwesomeCardFragment();
}
