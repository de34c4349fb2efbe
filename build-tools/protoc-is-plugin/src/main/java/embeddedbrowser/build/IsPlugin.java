/*
 * Runs as a protoc plugin: it reads a CodeGeneratorRequest from stdin and walks every message,
 * nested ones included, of each file protoc asked it to generate. For each java_type in a
 * message's (is) option it adds an insertion into the Java file that java_out generates for that
 * message. The Java file's path comes from the file's java_package, java_multiple_files and
 * java_outer_classname options, which follow protoc's own naming. The response goes to stdout, and
 * protoc must run java_out in the same call so the files to insert into exist.
 */
package embeddedbrowser.build;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorRequest;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse;

import java.io.IOException;
import java.util.List;

/**
 * A protoc plugin that reads the {@code (is)} message option (field 73915 of
 * {@code MessageOptions}, its {@code java_type} is field 2) and makes the generated Java
 * message implement that type, through the {@code message_implements} insertion point.
 *
 * <p>It runs in the same protoc call as {@code java_out}.
 */
public final class IsPlugin {

    /**
     * The plugin has no compiled extension for the option, so protoc's descriptor carries it as an
     * unknown field with this number.
     */
    private static final int IS_OPTION = 73915;
    private static final int JAVA_TYPE = 2;

    private IsPlugin() {
    }

    public static void main(String[] args) throws IOException {
        CodeGeneratorRequest request = CodeGeneratorRequest.parseFrom(System.in);
        CodeGeneratorResponse.Builder response = CodeGeneratorResponse.newBuilder();
        for (FileDescriptorProto file : request.getProtoFileList()) {
            // The request also carries every imported file, but java_out generates only the listed
            // ones, and insertions need a generated file.
            if (!request.getFileToGenerateList().contains(file.getName())) {
                continue;
            }
            for (DescriptorProto message : file.getMessageTypeList()) {
                String javaFile = javaFile(file, message);
                // Builds the proto full name, e.g. package "a.b" and message "M" give "a.b.M", and
                // an empty package gives "M"; the insertion point is named with it.
                String prefix = file.getPackage().isEmpty() ? "" : file.getPackage() + ".";
                addInsertions(response, javaFile, prefix + message.getName(), message);
            }
        }
        // A malformed option throws instead of setting the response's error field, so the plugin
        // exits with an error and protoc fails.
        response.build().writeTo(System.out);
    }

    private static void addInsertions(CodeGeneratorResponse.Builder response, String javaFile,
                                      String fullName, DescriptorProto message) {
        // A message without the option yields an empty field, hence an empty list and no
        // insertions; each occurrence of the option is a length-delimited entry.
        List<ByteString> options = message.getOptions()
                                          .getUnknownFields()
                                          .getField(IS_OPTION)
                                          .getLengthDelimitedList();
        for (ByteString option : options) {
            try {
                // The option is itself a message, so its bytes are parsed as another unknown field
                // set to reach java_type.
                List<ByteString> types = UnknownFieldSet.parseFrom(option)
                                                        .getField(JAVA_TYPE)
                                                        .getLengthDelimitedList();
                for (ByteString type : types) {
                    response.addFileBuilder()
                            .setName(javaFile)
                            .setInsertionPoint("message_implements:" + fullName)
                            .setContent(type.toStringUtf8() + ",");
                }
            } catch (IOException e) {
                throw new IllegalStateException("Malformed (is) option of " + fullName, e);
            }
        }
        for (DescriptorProto nested : message.getNestedTypeList()) {
            // Nested messages live in the top-level message's Java file, so javaFile is passed
            // down unchanged and only the dotted name grows.
            addInsertions(response, javaFile, fullName + "." + nested.getName(), nested);
        }
    }

    /**
     * Returns the path of the Java file that holds the given top-level message.
     */
    private static String javaFile(FileDescriptorProto file, DescriptorProto message) {
        FileOptions options = file.getOptions();
        // java_package overrides the proto package for the directory, e.g. "com.x" gives "com/x/".
        String javaPackage = options.hasJavaPackage() ? options.getJavaPackage() : file.getPackage();
        String dir = javaPackage.isEmpty() ? "" : javaPackage.replace('.', '/') + "/";
        // With java_multiple_files each top-level message gets its own file, named after the
        // message.
        if (options.getJavaMultipleFiles()) {
            return dir + message.getName() + ".java";
        }
        String outer = options.hasJavaOuterClassname()
                       ? options.getJavaOuterClassname()
                       : defaultOuterClassname(file);
        return dir + outer + ".java";
    }

    /**
     * Takes the file name without folders and ".proto", drops every non-alphanumeric character,
     * and uppercases the first letter, every letter after a dropped character and every letter
     * after a digit. For example "foo/my_file2x.proto" gives "MyFile2X".
     */
    private static String defaultOuterClassname(FileDescriptorProto file) {
        String name = file.getName();
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("\\.proto$", "");
        StringBuilder result = new StringBuilder();
        boolean upper = true;
        for (char c : name.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                result.append(upper ? Character.toUpperCase(c) : c);
                upper = Character.isDigit(c);
            } else {
                upper = true;
            }
        }
        // A top-level message with the same name would clash with the outer class, so "OuterClass"
        // is appended, e.g. a message Foo in foo.proto gives FooOuterClass.
        for (DescriptorProto message : file.getMessageTypeList()) {
            if (message.getName().contentEquals(result)) {
                return result + "OuterClass";
            }
        }
        return result.toString();
    }
}
