// Stand-in for the Channel.io plugin (served by no registry): its shaded copy of JavaPoet, handing each
// call on to JavaPoet's own types (wrapped where the callers name a nested Builder, which no typealias reaches).
package io.channel.com.bumptech.glide.repackaged.com.squareup.javapoet

typealias ClassName = com.squareup.javapoet.ClassName

class ParameterSpec(val spec: com.squareup.javapoet.ParameterSpec) {
    class Builder(val builder: com.squareup.javapoet.ParameterSpec.Builder) {
        fun addAnnotation(type: ClassName): Builder = apply { builder.addAnnotation(type) }

        fun build(): ParameterSpec = ParameterSpec(builder.build())
    }
}

class MethodSpec(val spec: com.squareup.javapoet.MethodSpec) {
    class Builder(val builder: com.squareup.javapoet.MethodSpec.Builder) {
        fun addParameter(parameter: ParameterSpec): Builder = apply { builder.addParameter(parameter.spec) }
    }
}
