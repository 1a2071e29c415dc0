/*
 * Converts the empty Notify response. Reading creates a RepoQueryIF_Notify_ResponseStruct and
 * requires the element to close with no children, and writing emits no attributes and no content.
 * No member serializer is needed, so initialize does nothing.
 */
package Repository;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Data Encoding Serialization.
 */
public class RepoQueryIF_Notify_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public RepoQueryIF_Notify_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepoQueryIF_Notify_ResponseStruct instance = new RepoQueryIF_Notify_ResponseStruct();
        Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        // This first step must land on the end tag; any child element makes the check below fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never cleared, so this always returns the new struct.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_Notify_ResponseStruct instance = (RepoQueryIF_Notify_ResponseStruct) obj;
    }

    /**
     * Only the cast does anything: an object of another type raises ClassCastException.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_Notify_ResponseStruct instance = (RepoQueryIF_Notify_ResponseStruct) obj;
    }
    /**
     * Empty override, so the struct's element name isn't compared.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
    }
}
