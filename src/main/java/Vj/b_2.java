package Vj;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.CharacterReader;
import org.jsoup.parser.Parser;
import org.jsoup.parser.Tag;
import org.jsoup.parser.XmlTreeBuilder;

/**
 * jsoup's XML tree builder, with the steps of a parse under the names the lowered parse calls: r starts it, N runs
 * it, d is the document; b (the character reader), c (the tokeniser), e (the open elements) and i (the tags seen)
 * are the state that a finished parse drops. jsoup keeps these and the run step to its package (its tree builder
 * base class is not public); they are reached by reflection.
 */
public final class b_2 extends XmlTreeBuilder {
    public void r(Reader input, String baseUri, Parser parser) { initialiseParse(input, baseUri, parser); }

    public void N() {
        try {
            Method run = XmlTreeBuilder.class.getSuperclass().getDeclaredMethod("runParser");
            run.setAccessible(true);
            run.invoke(this);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    public CharacterReader getB() { return (CharacterReader) get("reader"); }

    public void setB(CharacterReader value) { set("reader", value); }

    public Object getC() { return get("tokeniser"); }

    public void setC(Object value) { set("tokeniser", value); }

    @SuppressWarnings("unchecked")
    public ArrayList<Element> getE() { return (ArrayList<Element>) get("stack"); }

    public void setE(ArrayList<Element> value) { set("stack", value); }

    @SuppressWarnings("unchecked")
    public Map<String, Tag> getI() { return (Map<String, Tag>) get("seenTags"); }

    public void setI(Map<String, Tag> value) { set("seenTags", value); }

    public Document getD() { return (Document) get("doc"); }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = XmlTreeBuilder.class.getSuperclass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private Object get(String name) {
        try { return field(name).get(this); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }

    private void set(String name, Object value) {
        try { field(name).set(this, value); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
