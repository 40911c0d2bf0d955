/*
 * Deserializes a JSON string with a fresh Gson into the given class and returns it as a BaseModel,
 * logging the raw text first; any parse or cast exception is logged and yields null.
 */
package a.k.l.j.l.g.d.p;

import b.v.h.j.h.g.cg.CommonsObjects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.model.BaseModel;

public class JsonParser {

	public BaseModel serializeParser(String result,Class classType, BaseModel object) {

		CommonsObjects.logger.log(result);
		
		BaseModel bean = null;
		try {
			GsonBuilder gsonBuilder = new GsonBuilder();
			Gson gson = gsonBuilder.create();
			bean = (BaseModel)gson.fromJson(result,classType);
			

		} catch (Exception e) {
			CommonsObjects.logger.log("Exception in Serialize json Parser.....", e);
			e.printStackTrace();
		}

		return bean;
	}

}
