/*
 * Builds a JAX-RPC type mapping registry that tells the SOAP runtime how to turn the pagebox
 * request, response and data classes into SOAP 1.1 encoded XML and back. getRegistry starts from
 * the standard registry. For each Java class it creates a QName in the pagebox types namespace and
 * a generated or array serializer bound to that QName, wraps the serializer in a
 * ReferenceableSerializerImpl and passes all three to registerSerializer. registerSerializer
 * stores that one wrapper object as both serializer and deserializer in the SOAP 1.1 encoding type
 * mapping. No fields are kept, so every call builds fresh serializers and separate registries
 * share no serializer objects.
 */
package Repository;

import IxvaTo.DeployIF;
import IxvaTo.DeployIF_Status_SOAPSerializer;
import IxvaTo.TokenFrame;
import IxvaTo.TokenFrame_SOAPSerializer;

import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.soap.SOAPVersion;

/**
 * Holds no state: getRegistry is an instance method but reads no fields, so any instance yields an
 * equivalent registry.
 */
public class RepoQuery_SerializerRegistry implements SerializerConstants {
    
    /**
     * Adds twenty class to XML type pairs on top of the standard mappings, and no class or QName
     * is registered twice in this method. Because each type is registered exactly once, a lookup
     * by either the Java class or the QName has only one candidate among the custom entries.
     */
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry(){
        // Starts from the standard registry so built-in XSD and SOAP types stay mapped and custom
        // entries sit on top. Each call returns a new registry.
        javax.xml.rpc.encoding.TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
        javax.xml.rpc.encoding.TypeMapping mapping1 = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        
        // Every registration below goes into this mapping, the one keyed by the SOAP 1.1 encoding
        // URI. That matches the encodingStyle string given to each serializer and the SOAP_11
        // version given to each wrapper.
        javax.xml.rpc.encoding.TypeMapping mapping2 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        
        javax.xml.rpc.encoding.TypeMapping mapping3 = registry.getTypeMapping("");
          
        // The local name keeps the dot of the nested class RepoQueryIF.UrlStatus. The UrlStatus
        // array block further down names its element type with this same QName, so the two strings
        // must change together.
        javax.xml.namespace.QName xmlName100 = new javax.xml.namespace.QName("http://pagebox.net/types", "RepoQueryIF.UrlStatus");
        // The leading flag is true here and for the other plain data types and arrays, and false
        // for the operation wrapper structs such as tokenRegister. The second flag is true in
        // every block. The leading value is repeated as the first argument of the
        // ReferenceableSerializerImpl on the next line, so a change to one must be made to both.
        RepoQueryIF_UrlStatus_SOAPSerializer reSer100 = new RepoQueryIF_UrlStatus_SOAPSerializer(xmlName100, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper, not reSer100, is what the type mapping stores, so the runtime reaches the
        // generated serializer only through it.
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl100 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer100,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF.UrlStatus.class, 
            xmlName100, 
            reSerImpl100);
        
        
        javax.xml.namespace.QName xmlName200 = new javax.xml.namespace.QName("http://pagebox.net/types", "ArrayOfFixArch");
        // An empty namespace makes the item element unqualified. All three array blocks use this
        // same unqualified item name.
        javax.xml.namespace.QName xmlName201 = new javax.xml.namespace.QName("", "item");
        // This must equal xmlName1000 (pagebox types, FixArch) so that each item's XML type names
        // the FixArch entry.
        javax.xml.namespace.QName xmlName202 = new javax.xml.namespace.QName("http://pagebox.net/types", "FixArch");
        // Each element of the FixArch array is written as item with XML type FixArch. Rank 1 makes
        // the array one-dimensional. The element class is the FixArch class that is registered on
        // its own further down.
        com.sun.xml.rpc.encoding.ObjectArraySerializer reSer200 = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName200, true, true,"http://schemas.xmlsoap.org/soap/encoding/",xmlName201,xmlName202, FixArch.class,1, null, SOAPVersion.SOAP_11); 
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl200 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer200,SOAPVersion.SOAP_11);
        // The Java key is the array class FixArch[], which is distinct from FixArch.class. A
        // FixArch[] value therefore selects this serializer, while a single FixArch selects the
        // one bound to xmlName1000.
        registerSerializer(mapping2,
            FixArch[].class, 
            xmlName200, 
            reSerImpl200);
        
        
        // The response QName is the request QName plus Response, here paired with GetSubscribers
        // at xmlName1900. Each half of a pair gets its own class, serializer and registration.
        javax.xml.namespace.QName xmlName300 = new javax.xml.namespace.QName("http://pagebox.net/types", "GetSubscribersResponse");
        RepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer reSer300 = new RepoQueryIF_GetSubscribers_ResponseStruct_SOAPSerializer(xmlName300, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl300 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer300,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_GetSubscribers_ResponseStruct.class, 
            xmlName300, 
            reSerImpl300);
        
        
        // This is the response half of the Notify pair; the request is registered under
        // xmlName700.
        javax.xml.namespace.QName xmlName400 = new javax.xml.namespace.QName("http://pagebox.net/types", "NotifyResponse");
        RepoQueryIF_Notify_ResponseStruct_SOAPSerializer reSer400 = new RepoQueryIF_Notify_ResponseStruct_SOAPSerializer(xmlName400, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl400 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer400,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_Notify_ResponseStruct.class, 
            xmlName400, 
            reSerImpl400);
        
        
        // This is the response half of tokenRegister, whose request block is at xmlName1200.
        // Blocks are not grouped by operation, so pairs must be matched by name.
        javax.xml.namespace.QName xmlName500 = new javax.xml.namespace.QName("http://pagebox.net/types", "tokenRegisterResponse");
        RepoQueryIF_tokenRegister_ResponseStruct_SOAPSerializer reSer500 = new RepoQueryIF_tokenRegister_ResponseStruct_SOAPSerializer(xmlName500, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl500 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer500,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_tokenRegister_ResponseStruct.class, 
            xmlName500, 
            reSerImpl500);
        
        
        // Request structs keep the plain operation name as their QName. The matching
        // tokenUnregisterResponse block sits further down.
        javax.xml.namespace.QName xmlName600 = new javax.xml.namespace.QName("http://pagebox.net/types", "tokenUnregister");
        RepoQueryIF_tokenUnregister_RequestStruct_SOAPSerializer reSer600 = new RepoQueryIF_tokenUnregister_RequestStruct_SOAPSerializer(xmlName600, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl600 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer600,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_tokenUnregister_RequestStruct.class, 
            xmlName600, 
            reSerImpl600);
        
        
        // This is the request half of Notify, with its response at xmlName400.
        javax.xml.namespace.QName xmlName700 = new javax.xml.namespace.QName("http://pagebox.net/types", "Notify");
        RepoQueryIF_Notify_RequestStruct_SOAPSerializer reSer700 = new RepoQueryIF_Notify_RequestStruct_SOAPSerializer(xmlName700, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl700 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer700,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_Notify_RequestStruct.class, 
            xmlName700, 
            reSerImpl700);
        
        
        // This is the request half of frameSend; its response is the last block in the method.
        javax.xml.namespace.QName xmlName800 = new javax.xml.namespace.QName("http://pagebox.net/types", "frameSend");
        RepoQueryIF_frameSend_RequestStruct_SOAPSerializer reSer800 = new RepoQueryIF_frameSend_RequestStruct_SOAPSerializer(xmlName800, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl800 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer800,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_frameSend_RequestStruct.class, 
            xmlName800, 
            reSerImpl800);
        
        
        javax.xml.namespace.QName xmlName900 = new javax.xml.namespace.QName("http://pagebox.net/types", "TokenFrame");
        // TokenFrame comes from IxvaTo but is still mapped into the pagebox types namespace,
        // so both ends of the exchange must use this QName for it.
        TokenFrame_SOAPSerializer reSer900 = new TokenFrame_SOAPSerializer(xmlName900, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl900 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer900,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            TokenFrame.class, 
            xmlName900, 
            reSerImpl900);
        
        
        // The ArrayOfFixArch serializer names this QName as its element type. Renaming it here
        // without also renaming xmlName202 would leave array items pointing at a QName that has no
        // registration.
        javax.xml.namespace.QName xmlName1000 = new javax.xml.namespace.QName("http://pagebox.net/types", "FixArch");
        FixArch_SOAPSerializer reSer1000 = new FixArch_SOAPSerializer(xmlName1000, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1000 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer1000,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            FixArch.class, 
            xmlName1000, 
            reSerImpl1000);
        
        
        // This holds the same value as xmlName1702, the element type of ArrayOfRepoQueryIF.AuthSub
        // below, which ties array items to this serializer.
        javax.xml.namespace.QName xmlName1100 = new javax.xml.namespace.QName("http://pagebox.net/types", "RepoQueryIF.AuthSub");
        RepoQueryIF_AuthSub_SOAPSerializer reSer1100 = new RepoQueryIF_AuthSub_SOAPSerializer(xmlName1100, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1100 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer1100,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF.AuthSub.class, 
            xmlName1100, 
            reSerImpl1100);
        
        
        // This is the request half of tokenRegister, matched with tokenRegisterResponse at
        // xmlName500.
        javax.xml.namespace.QName xmlName1200 = new javax.xml.namespace.QName("http://pagebox.net/types", "tokenRegister");
        RepoQueryIF_tokenRegister_RequestStruct_SOAPSerializer reSer1200 = new RepoQueryIF_tokenRegister_RequestStruct_SOAPSerializer(xmlName1200, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1200 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer1200,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_tokenRegister_RequestStruct.class, 
            xmlName1200, 
            reSerImpl1200);
        
        
        // This is the response half of NotifyFix, whose request block is at xmlName1800.
        javax.xml.namespace.QName xmlName1300 = new javax.xml.namespace.QName("http://pagebox.net/types", "NotifyFixResponse");
        RepoQueryIF_NotifyFix_ResponseStruct_SOAPSerializer reSer1300 = new RepoQueryIF_NotifyFix_ResponseStruct_SOAPSerializer(xmlName1300, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1300 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer1300,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_NotifyFix_ResponseStruct.class, 
            xmlName1300, 
            reSerImpl1300);
        
        
        // DeployIF$Status is a nested class in IxvaTo. The XML name keeps the dot form
        // DeployIF.Status.
        javax.xml.namespace.QName xmlName1400 = new javax.xml.namespace.QName("http://pagebox.net/types", "DeployIF.Status");
        // Like TokenFrame_SOAPSerializer, this serializer is imported from IxvaTo together with
        // its class. The unqualified serializer names in the other blocks resolve within package
        // Repository.
        DeployIF_Status_SOAPSerializer reSer1400 = new DeployIF_Status_SOAPSerializer(xmlName1400, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1400 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer1400,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            DeployIF.Status.class, 
            xmlName1400, 
            reSerImpl1400);
        
        
        // This is the response half of tokenUnregister, whose request is at xmlName600.
        javax.xml.namespace.QName xmlName1500 = new javax.xml.namespace.QName("http://pagebox.net/types", "tokenUnregisterResponse");
        RepoQueryIF_tokenUnregister_ResponseStruct_SOAPSerializer reSer1500 = new RepoQueryIF_tokenUnregister_ResponseStruct_SOAPSerializer(xmlName1500, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1500 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer1500,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_tokenUnregister_ResponseStruct.class, 
            xmlName1500, 
            reSerImpl1500);
        
        
        // The array type name is ArrayOf followed by the element's XML local name, dot included,
        // the same pattern as ArrayOfFixArch.
        javax.xml.namespace.QName xmlName1600 = new javax.xml.namespace.QName("http://pagebox.net/types", "ArrayOfRepoQueryIF.UrlStatus");
        javax.xml.namespace.QName xmlName1601 = new javax.xml.namespace.QName("", "item");
        // This equals xmlName100, so items are read and written with the UrlStatus serializer
        // registered at the top.
        javax.xml.namespace.QName xmlName1602 = new javax.xml.namespace.QName("http://pagebox.net/types", "RepoQueryIF.UrlStatus");
        // The UrlStatus array follows the same item element pattern as the FixArch array.
        com.sun.xml.rpc.encoding.ObjectArraySerializer reSer1600 = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName1600, true, true,"http://schemas.xmlsoap.org/soap/encoding/",xmlName1601,xmlName1602, RepoQueryIF.UrlStatus.class,1, null, SOAPVersion.SOAP_11); 
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1600 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer1600,SOAPVersion.SOAP_11);
        // The key RepoQueryIF.UrlStatus[] here versus RepoQueryIF.UrlStatus at the top keeps array
        // and element lookups apart.
        registerSerializer(mapping2,
            RepoQueryIF.UrlStatus[].class, 
            xmlName1600, 
            reSerImpl1600);
        
        
        javax.xml.namespace.QName xmlName1700 = new javax.xml.namespace.QName("http://pagebox.net/types", "ArrayOfRepoQueryIF.AuthSub");
        javax.xml.namespace.QName xmlName1701 = new javax.xml.namespace.QName("", "item");
        javax.xml.namespace.QName xmlName1702 = new javax.xml.namespace.QName("http://pagebox.net/types", "RepoQueryIF.AuthSub");
        // This has the same shape as the other two array serializers: item elements, rank 1 and
        // SOAP 1.1. Only the names and the element class differ.
        com.sun.xml.rpc.encoding.ObjectArraySerializer reSer1700 = new com.sun.xml.rpc.encoding.ObjectArraySerializer(xmlName1700, true, true,"http://schemas.xmlsoap.org/soap/encoding/",xmlName1701,xmlName1702, RepoQueryIF.AuthSub.class,1, null, SOAPVersion.SOAP_11); 
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1700 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(true, reSer1700,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF.AuthSub[].class, 
            xmlName1700, 
            reSerImpl1700);
        
        
        // This is the request half of NotifyFix, matched with NotifyFixResponse at xmlName1300.
        javax.xml.namespace.QName xmlName1800 = new javax.xml.namespace.QName("http://pagebox.net/types", "NotifyFix");
        RepoQueryIF_NotifyFix_RequestStruct_SOAPSerializer reSer1800 = new RepoQueryIF_NotifyFix_RequestStruct_SOAPSerializer(xmlName1800, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1800 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer1800,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_NotifyFix_RequestStruct.class, 
            xmlName1800, 
            reSerImpl1800);
        
        
        // This is the request half of GetSubscribers, matched with GetSubscribersResponse at
        // xmlName300.
        javax.xml.namespace.QName xmlName1900 = new javax.xml.namespace.QName("http://pagebox.net/types", "GetSubscribers");
        RepoQueryIF_GetSubscribers_RequestStruct_SOAPSerializer reSer1900 = new RepoQueryIF_GetSubscribers_RequestStruct_SOAPSerializer(xmlName1900, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl1900 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer1900,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_GetSubscribers_RequestStruct.class, 
            xmlName1900, 
            reSerImpl1900);
        
        
        // This completes the frameSend pair begun at xmlName800.
        javax.xml.namespace.QName xmlName2000 = new javax.xml.namespace.QName("http://pagebox.net/types", "frameSendResponse");
        RepoQueryIF_frameSend_ResponseStruct_SOAPSerializer reSer2000 = new RepoQueryIF_frameSend_ResponseStruct_SOAPSerializer(xmlName2000, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        com.sun.xml.rpc.encoding.ReferenceableSerializerImpl reSerImpl2000 = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, reSer2000,SOAPVersion.SOAP_11);
        registerSerializer(mapping2,
            RepoQueryIF_frameSend_ResponseStruct.class, 
            xmlName2000, 
            reSerImpl2000);
        
        
        // Nothing is cached, so each call repeats all the construction above.
        return  registry;
    }
    /**
     * Registers ser under the pair (type, xmlType) in tm, wrapping the same object in both a
     * serializer factory and a deserializer factory. The cast requires ser to also be a
     * Deserializer, otherwise a ClassCastException is thrown here. Since both factories wrap the
     * one instance passed in, writing and reading this type share that object.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping tm, java.lang.Class type, javax.xml.namespace.QName xmlType, javax.xml.rpc.encoding.Serializer ser){
        tm.register(type, xmlType, 
            new com.sun.xml.rpc.encoding.SingletonSerializerFactory(ser),   
            new com.sun.xml.rpc.encoding.SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser));
    }
    
}
