/*
 * Converts a FixArch to and from SOAP-encoded XML made of a name string element followed by a
 * status int element. initialize must run first, because it fetches the string and int serializers
 * that both doDeserialize and doSerializeInstance call. doDeserialize reads the two elements in
 * that order. When name is not yet available, it returns a pending deserialization state instead
 * of the object. doSerializeInstance writes the elements in the same order, so the two directions
 * stay symmetric.
 */
package Repository;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Data Encoding Serialization.
 */

public class FixArch_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final QName ns1_name_QNAME = new QName("", "name");
    private static final QName ns4_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns4_myns4_string__java_lang_String_String_Serializer;
    private static final QName ns1_status_QNAME = new QName("", "status");
    private static final QName ns4_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns4_myns4__int__int_Int_Serializer;
    /**
     * Member indexes passed to registerWithMemberState together with the builder, so that a late
     * value can be tied to the right field.
     */
    private static final int myNAME_INDEX = 0;
    private static final int mySTATUS_INDEX = 1;

    public FixArch_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the SOAP-encoding serializers once, when this serializer is initialized.
        ns4_myns4_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns4_string_TYPE_QNAME);
        ns4_myns4__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns4_int_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        FixArch instance = new FixArch();
        Object member = null;
        QName elementName = null;
        FixArch_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child element. Each element is matched by name, so a missing name
        // leaves the field as the FixArch constructor set it, and reading goes on to status.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_name_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_name_QNAME, reader, context);
            // A state object means the string value is not available yet. The instance is
            // registered with that state and the builder so that name is filled in later, and the
            // method then returns the state instead of the instance.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new FixArch_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myNAME_INDEX, builder);
                isComplete = false;
            } else {
                instance.name = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_status_QNAME)) {
            // status is read directly and unboxed, with no pending-state check like the one for
            // name.
            instance.status = ((Integer)ns4_myns4__int__int_Int_Serializer.deserialize(ns1_status_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        // An element left over, such as status placed before name or an unknown element, leaves
        // the reader off the end tag and makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only casts; FixArch writes no attributes.
        FixArch instance = (FixArch) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        FixArch instance = (FixArch) obj;
        // Written in the order doDeserialize expects; a null type QName is passed for each
        // element.
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.name, ns1_name_QNAME, null, writer, context);
        ns4_myns4__int__int_Int_Serializer.serialize(new Integer(instance.status), ns1_status_QNAME, null, writer, context);
    }
}
